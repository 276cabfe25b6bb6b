/*
 * Bundles three unrelated composable calls behind one two-argument callable, and the constructor
 * overload chosen decides $kind and what the two Object fields hold. The FAQ-item constructor sets
 * kind 0, the modifier-and-slot constructor sets kind 1, and the classifier constructor sets kind
 * 2. invoke then casts $content and $handler back to the types that constructor stored. Kind 0
 * forwards the int it is given, while kinds 1 and 2 ignore it and derive their int from the stored
 * $changed instead.
 */
package co.brivedex.imis.feature.productdetail.ui;

import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq;

import app.ui.runtime.ComposeRuntime;
import app.ui.runtime.Composer;

import lang.Unit;

import modifier.Modifier;

import functions.ContentSlot;

import functions.Function2;

import common.ClassifierViewModel;
import common.ClassifierScreenKt;
import common.BuiltinSerializers;

import state.ClassifierUiState;

public final class ProductQuestionsLambda implements Function2 {
    public final int $changed;
    public final Object $content;
    public final int $kind;
    public final boolean $onAction;
    public final Object $handler;

    public ProductQuestionsLambda(boolean onAction, ClassifierUiState uiState, ClassifierViewModel viewModel, int changed) {
        super();
        this.$kind = 2;
        this.$onAction = onAction;
        this.$content = uiState;
        this.$handler = viewModel;
        this.$changed = changed;
    }

    public ProductQuestionsLambda(Modifier modifier, ContentSlot contentSlot, boolean onAction, int changed) {
        super();
        this.$kind = 1;
        this.$content = modifier;
        this.$handler = contentSlot;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    public ProductQuestionsLambda(ProductFaq productFaq, boolean onAction, ContentSlot contentSlot, int changed) {
        super();
        this.$kind = 0;
        this.$content = productFaq;
        this.$onAction = onAction;
        this.$handler = contentSlot;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // $content and $handler hold different types depending on the constructor used
        switch (this.$kind) {
            case 0: {
                ProductFaq productFaq = (ProductFaq) this.$content;
                ContentSlot contentSlot = (ContentSlot) this.$handler;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Only this branch returns the callee's own result, and only this branch passes
                // the caller's int through unchanged.
                return ProductQuestionsScreenKt.renderFaqItem(productFaq, this.$onAction, contentSlot, this.$changed, composer, changed);
            }
            case 1: {
                Modifier modifier = (Modifier) this.$content;
                ContentSlot contentSlot = (ContentSlot) this.$handler;
                Composer composer = (Composer) composerObject;
                // Sets the lowest bit of the stored $changed before passing it through
                // updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 stays 7.
                int flags = ComposeRuntime.updateChangedFlags(this.$changed | 1);
                BuiltinSerializers.writeField(modifier, contentSlot, this.$onAction, composer, flags);
                // Returns Unit.INSTANCE instead of anything from writeField, as the default branch
                // does after renderClassifier.
                return Unit.INSTANCE;
            }
            // Reached in normal use only through the classifier constructor, the one that sets
            // $kind to 2, so the casts below match what it stored.
            default: {
                ClassifierUiState uiState = (ClassifierUiState) this.$content;
                ClassifierViewModel viewModel = (ClassifierViewModel) this.$handler;
                Composer composer = (Composer) composerObject;
                int flags = ComposeRuntime.updateChangedFlags(this.$changed | 1);
                ClassifierScreenKt.renderClassifier(this.$onAction, uiState, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
