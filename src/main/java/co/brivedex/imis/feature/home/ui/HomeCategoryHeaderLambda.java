/*
 * Wraps a HomeCategory as a two-argument callback taking a Composer and an Integer; invoke unboxes
 * the integer and forwards all three to one of two HomeScreenKt functions chosen by index.
 */
package co.brivedex.imis.feature.home.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.home.domain.model.HomeCategory;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callbacks for a single category, selected by {@link #index}.
 */
public final class HomeCategoryHeaderLambda implements Function2 {
    public final HomeCategory category;
    public final int index;

    public HomeCategoryHeaderLambda(HomeCategory homeCategory, int i) {
        this.index = i;
        this.category = homeCategory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // obj2 must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                return HomeScreenKt.renderCategoryHeader(this.category, (Composer) obj, ((Integer) obj2).intValue());
            // Every index except 0 lands here.
            default:
                return HomeScreenKt.RenderCategoryIconCard$lambda$18(this.category, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
