/*
 * Two-argument composable callback that captures a product, a modifier, a badge Integer, a flag,
 * six actions and two ints. Once given a Composer and an int, it draws either a catalog product
 * list item or a home product card. The constructor picks both the variant and the item's type,
 * Product for 0 and HomeProduct for 1, and invoke casts item back accordingly.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.home.domain.model.HomeProduct;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;

import app.ui.runtime.Composer;

import q1.Modifier;

import ta.Function0;
import ta.Function2;

public final class ProductHomeFunction2 implements Function2 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    /**
     * Typed as Object so one field can hold either a Product or a HomeProduct.
     */
    public final Object item;
    public final Function0 onAdd;
    public final Modifier modifier;
    /**
     * Kept as a boxed Integer and forwarded without unboxing, so a null badge does not throw here.
     */
    public final Integer badge;
    public final boolean flag;
    public final Function0 onRemove;
    public final Function0 onOpen;
    public final Function0 onDetail;
    public final Function0 onBuy;
    public final Function0 onDelete;
    public final int index;
    public final int count;

    /**
     * Fixes variant 0. Argument order is product, first action, modifier, badge and flag, then
     * five actions and two ints.
     */
    public ProductHomeFunction2(Product product, Function0 contentSlot, Modifier modifier, Integer num, boolean z10, Function0 contentSlot2, Function0 contentSlot3, Function0 contentSlot4, Function0 contentSlot5, Function0 contentSlot6, int i10, int i11) {
        this.variant = 0;
        this.item = product;
        this.onAdd = contentSlot;
        this.modifier = modifier;
        this.badge = num;
        this.flag = z10;
        this.onRemove = contentSlot2;
        this.onOpen = contentSlot3;
        this.onDetail = contentSlot4;
        this.onBuy = contentSlot5;
        this.onDelete = contentSlot6;
        this.index = i10;
        this.count = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // productListItem takes the flag after the badge, matching this constructor's
                // order.
                return CatalogScreenKt.productListItem((Product) this.item, this.onAdd, this.modifier, this.badge, this.flag, this.onRemove, this.onOpen, this.onDetail, this.onBuy, this.onDelete, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // renderHomeProductCard takes the flag right after the item, matching the variant
                // 1 constructor, so the two branches order the same fields differently.
                return HomeScreenKt.renderHomeProductCard((HomeProduct) this.item, this.flag, this.onAdd, this.modifier, this.badge, this.onRemove, this.onOpen, this.onDetail, this.onBuy, this.onDelete, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes variant 1; here the flag comes second instead of fifth.
     */
    public ProductHomeFunction2(HomeProduct homeProduct, boolean z10, Function0 contentSlot, Modifier modifier, Integer num, Function0 contentSlot2, Function0 contentSlot3, Function0 contentSlot4, Function0 contentSlot5, Function0 contentSlot6, int i10, int i11) {
        this.variant = 1;
        this.item = homeProduct;
        this.flag = z10;
        this.onAdd = contentSlot;
        this.modifier = modifier;
        this.badge = num;
        this.onRemove = contentSlot2;
        this.onOpen = contentSlot3;
        this.onDetail = contentSlot4;
        this.onBuy = contentSlot5;
        this.onDelete = contentSlot6;
        this.index = i10;
        this.count = i11;
    }
}
