/*
 * Wraps a c_2 value and a HomeCategory as a no-argument callback; invoke calls categoryCardClick
 * for index 0 and categoryIconClick for any other index, passing both values.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeCategory;

import kotlin.jvm.functions.Function0;

import ta.c_2;

/**
 * Category click actions, selected by {@link #index}.
 */
public final class HomeCategoryLambda implements Function0 {
    public final int index;
    public final HomeCategory category;
    public final c_2 scope;

    /**
     * Arguments come as c_2 value, category, index; the index is fixed for the life of the
     * instance because all fields are final.
     */
    public HomeCategoryLambda(c_2 actionSlot, HomeCategory category, int i) {
        this.index = i;
        this.scope = actionSlot;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return HomeScreenKt.categoryCardClick(this.scope, this.category);
            default:
                return HomeScreenKt.categoryIconClick(this.scope, this.category);
        }
    }
}
