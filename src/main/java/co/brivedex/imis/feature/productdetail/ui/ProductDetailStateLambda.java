/*
 * Wraps a ProductDetailUiState so that one of two composable pieces of the product detail screen
 * can be invoked as a two-argument callable; $kind, fixed at construction, picks which one.
 */
package co.brivedex.imis.feature.productdetail.ui;

import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState;

import app.ui.runtime.Composer;

import functions.Function2;

public final class ProductDetailStateLambda implements Function2 {
    public final int $kind;
    public final ProductDetailUiState uiState;

    public ProductDetailStateLambda(ProductDetailUiState uiState, int kind) {
        this.$kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.$kind;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Although default is listed first, $kind 0 still matches case 0 and falls through past
        // the switch to favoriteIcon, while every other value, such as 1 or -1, returns
        // topBarTitle.
        switch (kind) {
            default: {
                return ProductDetailScreenKt.topBarTitle(this.uiState, composer, changed);
            }
            case 0: 
        }
        return ProductDetailScreenKt.favoriteIcon(this.uiState, composer, changed);
    }
}
