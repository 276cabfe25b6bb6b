/*
 * One-argument callback that binds an int id and a Function1. On invoke it forwards them, with the
 * argument, to either a catalog attribute toggle or a product detail handler.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailRouteKt;

import ta.Function1;

public final class ProductIdFunction1 implements Function1 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final int id;
    public final Function1 callback;

    /**
     * The id-first order selects variant 1, where invoke unboxes the argument as an Integer. The
     * callback-first constructor below selects variant 0, where the argument must be a String.
     */
    public ProductIdFunction1(int i10, Function1 actionSlot) {
        this.variant = 1;
        this.id = i10;
        this.callback = actionSlot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.onAttributeValueToggled(this.callback, this.id, (String) obj);
            default:
                return ProductDetailRouteKt.invokeWithIdAndValue(this.id, this.callback, ((Integer) obj).intValue());
        }
    }

    public ProductIdFunction1(Function1 actionSlot, int i10) {
        this.variant = 0;
        this.callback = actionSlot;
        this.id = i10;
    }
}
