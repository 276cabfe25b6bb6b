/*
 * Zero-argument callback that binds one Product and one Function1. On invoke it passes both to one
 * of twenty-one product handlers in the catalog, favorites, product detail or search screens. Only
 * the variant set at construction decides which handler runs, and invoke returns whatever that
 * handler returns.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

import ta.Function0;
import ta.Function1;

public final class ProductAction0 implements Function0 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final Product product;
    public final Function1 callback;

    /**
     * The product-first constructor always fixes variant 13, so it always binds
     * ProductDetailScreenKt.onMarketClick.
     */
    public ProductAction0(Product product, Function1 actionSlot) {
        this.variant = 13;
        this.product = product;
        this.callback = actionSlot;
    }

    /**
     * The callback-first constructor takes the variant explicitly, and parameter order alone tells
     * the two constructors apart; for example, (cb, p, 4) binds
     * CatalogScreenKt.selectBrandIdAndInvoke.
     */
    public ProductAction0(Function1 actionSlot, Product product, int i10) {
        this.variant = i10;
        this.callback = actionSlot;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 5 go to CatalogScreenKt, 6 to 12 to FavoritesScreenKt and 13 to 19 to
        // ProductDetailScreenKt. 20 and any other unmatched value, including negatives, go to
        // SearchScreenKt.selectSlugAndInvoke.
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.selectIndexAndInvoke(this.product, this.callback);
            case 1:
                return CatalogScreenKt.selectIdAndInvoke(this.product, this.callback);
            case 2:
                return CatalogScreenKt.selectIfUnsetAndInvoke(this.product, this.callback);
            case 3:
                return CatalogScreenKt.selectSlugAndInvoke(this.product, this.callback);
            case 4:
                return CatalogScreenKt.selectBrandIdAndInvoke(this.product, this.callback);
            case 5:
                return CatalogScreenKt.selectProductAndInvoke(this.product, this.callback);
            case 6:
                return FavoritesScreenKt.selectProductIdAndInvoke(this.product, this.callback);
            case 7:
                return FavoritesScreenKt.selectIndexAndInvoke(this.product, this.callback);
            case 8:
                return FavoritesScreenKt.selectProduct(this.product, this.callback);
            case 9:
                return FavoritesScreenKt.selectIdAndInvoke(this.product, this.callback);
            case 10:
                return FavoritesScreenKt.selectSlugAndInvoke(this.product, this.callback);
            case 11:
                return FavoritesScreenKt.selectBrandIdAndInvoke(this.product, this.callback);
            case 12:
                return FavoritesScreenKt.selectIfUnsetAndInvoke(this.product, this.callback);
            // The two-argument constructor also reaches this case.
            case 13:
                return ProductDetailScreenKt.onMarketClick(this.product, this.callback);
            case 14:
                return ProductDetailScreenKt.selectStockAndInvoke(this.product, this.callback);
            case 15:
                return ProductDetailScreenKt.selectIdIfUnset(this.product, this.callback);
            case 16:
                return ProductDetailScreenKt.selectIdAndInvoke(this.product, this.callback);
            case 17:
                return ProductDetailScreenKt.selectCanPurchaseAndInvoke(this.product, this.callback);
            case 18:
                return ProductDetailScreenKt.selectIndexAndInvoke(this.product, this.callback);
            case 19:
                return ProductDetailScreenKt.selectSlugAndInvoke(this.product, this.callback);
            default:
                return SearchScreenKt.selectSlugAndInvoke(this.product, this.callback);
        }
    }
}
