/*
 * Zero-argument callback that binds an int id and a Function1. On invoke it passes both to one of
 * four functions in the catalog or product detail screens and returns that function's result.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailRouteKt;

import ta.Function0;
import ta.Function1;

public final class CatalogIdAction0 implements Function0 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final Function1 callback;
    public final int id;

    /**
     * The id comes first and the variant last, so (5, cb, 2) stores id 5 and routes to
     * ProductDetailRouteKt.invokeWithId.
     */
    public CatalogIdAction0(int i10, Function1 actionSlot, int i11) {
        this.variant = i11;
        this.callback = actionSlot;
        this.id = i10;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 2 are matched; 3 and any other value run invokeWithSelectedId.
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.selectFilterListItem(this.id, this.callback);
            case 1:
                return ProductDetailRouteKt.currentContent(this.id, this.callback);
            case 2:
                return ProductDetailRouteKt.invokeWithId(this.id, this.callback);
            default:
                return ProductDetailRouteKt.invokeWithSelectedId(this.id, this.callback);
        }
    }
}
