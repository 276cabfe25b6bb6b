/*
 * Turns an argument into a result that depends on the captured list: kind 0 passes an index and
 * items to marketKey, and any other kind passes items and the argument, cast to q, to
 * populateAttributeItems.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesScreenKt;

import app.measure.q;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavoritesListMapper implements Function1 {
    public final int kind;
    public final List items;

    public FavoritesListMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p) {
        // Only 0 has a case; every other value skips the switch and reaches the return below.
        switch (kind) {
            case 0:
                return FavoritesScreenKt.marketKey((Integer) p, items);
        }
        return ProductFeaturesScreenKt.populateAttributeItems(items, (q) p);
    }
}
