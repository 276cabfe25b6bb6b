/*
 * Binds a c_2 value and a HomeProduct into a no-argument callback for product actions on the home
 * screen. invoke selects one of twelve HomeScreenKt functions by index, each receiving the same
 * two captured values, and returns its result.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeProduct;

import kotlin.jvm.functions.Function0;

import ta.c_2;

/**
 * Product actions of the home screen, selected by {@link #index}.
 */
public final class HomeProductLambda implements Function0 {
    public final int index;
    public final HomeProduct product;
    public final c_2 scope;

    /**
     * Parameters come as c_2 value, product, index; the index decides the action for the
     * instance's whole life, since all fields are final.
     */
    public HomeProductLambda(c_2 actionSlot, HomeProduct homeProduct, int i) {
        this.index = i;
        this.scope = actionSlot;
        this.product = homeProduct;
    }

    @Override
    public final Object invoke() {
        // For example, index 4 calls addToCartControl$lambda$13$lambda$0 and index 10 calls
        // productListItemClick.
        switch (this.index) {
            case 0:
                return HomeScreenKt.productItemClick(this.scope, this.product);
            case 1:
                return HomeScreenKt.productCardClick(this.scope, this.product);
            case 2:
                return HomeScreenKt.onAmazingProductAction$lambda$11$lambda$10$lambda$9$lambda$8$lambda$0(this.scope, this.product);
            case 3:
                return HomeScreenKt.productTileClick(this.scope, this.product);
            case 4:
                return HomeScreenKt.addToCartControl$lambda$13$lambda$0(this.scope, this.product);
            case 5:
                return HomeScreenKt.amazingProductRow$lambda$47$lambda$37$lambda$36$lambda$26$lambda$25(this.scope, this.product);
            case 6:
                return HomeScreenKt.productGridItemClick(this.scope, this.product);
            case 7:
                return HomeScreenKt.productRowInfinitePagerFour$lambda$30$lambda$11$lambda$10$lambda$3$lambda$2$lambda$1(this.scope, this.product);
            case 8:
                return HomeScreenKt.onProductRowItemThree$lambda$48$lambda$17$lambda$16$lambda$5$lambda$4(this.scope, this.product);
            case 9:
                return HomeScreenKt.renderProductRowSection$lambda$135$lambda$34$lambda$33$lambda$26$lambda$25$lambda$3(this.scope, this.product);
            case 10:
                return HomeScreenKt.productListItemClick(this.scope, this.product);
            // Index 11 and any value outside 0 to 10 reach this branch.
            default:
                return HomeScreenKt.onProductRowItemFive$lambda$54$lambda$19$lambda$18$lambda$10$lambda$9(this.scope, this.product);
        }
    }
}
