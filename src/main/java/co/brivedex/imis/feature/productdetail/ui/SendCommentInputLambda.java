/*
 * Routes a single input value from a one-argument slot into a SendCommentViewModel handler; $kind,
 * fixed at construction, picks the handler and the type the input must have.
 */
package co.brivedex.imis.feature.productdetail.ui;

import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;

import functions.ActionSlot;

public final class SendCommentInputLambda implements ActionSlot {
    public final int $kind;
    public final SendCommentViewModel viewModel;

    public SendCommentInputLambda(SendCommentViewModel viewModel, int kind) {
        this.$kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 0 falls through to onCommentChanged and kind 1 goes to onTitleChanged, both casting
        // input to String; any other kind casts it to Boolean, so a mismatched input type throws
        // ClassCastException.
        switch (this.$kind) {
            default: {
                return SendCommentScreenKt.onAnonymousToggled(this.viewModel, (Boolean)input);
            }
            case 1: {
                return SendCommentScreenKt.onTitleChanged(this.viewModel, (String)input);
            }
            case 0: 
        }
        return SendCommentScreenKt.onCommentChanged(this.viewModel, (String)input);
    }
}
