/*
 * Defers one of two product route composables until a composer is supplied. The product id,
 * content slot, view model and two stored $changed ints are captured at construction, and invoke
 * adds the composer and the int argument before delegating. $kind 0 chooses the description route;
 * every other value reaches the features route, because case 0 returns inside the switch and
 * control otherwise falls to the call after it.
 */
package co.brivedex.imis.feature.productdetail.ui;

import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel;

import app.ui.runtime.Composer;

import functions.ContentSlot;

import functions.Function2;

public final class ProductRouteContentLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $kind;
    public final ContentSlot content;
    public final int productId;
    public final ProductDetailViewModel viewModel;

    public ProductRouteContentLambda(int productId, ContentSlot content, ProductDetailViewModel viewModel, int changed, int changed1, int kind) {
        this.$kind = kind;
        this.productId = productId;
        this.content = content;
        this.viewModel = viewModel;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // kind 0 renders the description route, any other kind the features route
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The cast and unboxing throw if changedObject is null or not an Integer, before
                // either route is called.
                int changed = (Integer) changedObject;
                return ProductDescriptionRouteKt.updateProductDescriptionRoute(this.productId, this.content, this.viewModel, this.$changed, this.$changed1, composer, changed);
            }
        }
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        return ProductFeaturesRouteKt.invokeRoute(this.productId, this.content, this.viewModel, this.$changed, this.$changed1, composer, changed);
    }
}
