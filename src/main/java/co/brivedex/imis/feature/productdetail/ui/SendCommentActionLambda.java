/*
 * Binds a SendCommentViewModel and a stored $changed int to a no-argument slot that triggers
 * either score handling or submission, chosen by $kind.
 */
package co.brivedex.imis.feature.productdetail.ui;

import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;

import functions.ContentSlot;

public final class SendCommentActionLambda implements ContentSlot {
    public final int $changed;
    public final int $kind;
    public final SendCommentViewModel viewModel;

    public SendCommentActionLambda(SendCommentViewModel viewModel, int changed, int kind) {
        this.$kind = kind;
        this.viewModel = viewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke() {
        // $kind 0 matches case 0 and drops out of the switch to onScoreChanged; any other value
        // takes default and calls onSubmit.
        switch (this.$kind) {
            default: {
                return SendCommentScreenKt.onSubmit(this.viewModel, this.$changed);
            }
            case 0: 
        }
        return SendCommentScreenKt.onScoreChanged(this.viewModel, this.$changed);
    }
}
