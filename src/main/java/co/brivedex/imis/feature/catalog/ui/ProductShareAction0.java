/*
 * Zero-argument callback that binds a Product, an Android Context, a Function0 and a Function1. On
 * invoke it passes all four, in that order, to the shareProduct function of the catalog,
 * favorites, product detail or search screen.
 */
package co.brivedex.imis.feature.catalog.ui;

import android.content.Context;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

import ta.Function0;
import ta.Function1;

public final class ProductShareAction0 implements Function0 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final Product product;
    public final Context context;
    public final Function0 onShare;
    public final Function1 onOpen;

    /**
     * The variant comes last: 0 is catalog, 1 favorites, 2 product detail, and 3 or any other
     * value search. For example, (p, ctx, a, b, 2) calls ProductDetailScreenKt.shareProduct.
     */
    public ProductShareAction0(Product product, Context context, Function0 contentSlot, Function1 actionSlot, int i10) {
        this.variant = i10;
        this.product = product;
        this.context = context;
        this.onShare = contentSlot;
        this.onOpen = actionSlot;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.shareProduct(this.product, this.context, this.onShare, this.onOpen);
            case 1:
                return FavoritesScreenKt.shareProduct(this.product, this.context, this.onShare, this.onOpen);
            case 2:
                return ProductDetailScreenKt.shareProduct(this.product, this.context, this.onShare, this.onOpen);
            default:
                return SearchScreenKt.shareProduct(this.product, this.context, this.onShare, this.onOpen);
        }
    }
}
