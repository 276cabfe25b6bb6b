/*
 * Captures a product row, a c_2 value, two maps and a changed flag, and as a two-argument callback
 * forwards them with a Composer and the unboxed Integer to productRowSectionContent for index 0 or
 * productRowGridContent otherwise.
 */
package co.brivedex.imis.feature.home.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.home.domain.model.RichHomeSection;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import ta.c_2;

/**
 * Recomposition callbacks for a product row section, selected by {@link #index}.
 */
public final class ProductRowSectionLambda implements Function2 {
    public final int index;
    public final RichHomeSection.ProductRow row;
    public final c_2 scope;
    public final Map itemStates;
    public final Map cartStates;
    /**
     * Fixed at construction and passed unchanged on each call, separate from the Integer that
     * invoke receives.
     */
    public final int changed;

    /**
     * itemStates and cartStates are both raw Map, so passing them in the wrong order compiles and
     * is not detected here.
     */
    public ProductRowSectionLambda(RichHomeSection.ProductRow row, c_2 actionSlot, Map itemStates, Map cartStates, int changed, int i) {
        this.index = i;
        this.row = row;
        this.scope = actionSlot;
        this.itemStates = itemStates;
        this.cartStates = cartStates;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return HomeScreenKt.productRowSectionContent(this.row, this.scope, this.itemStates, this.cartStates, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return HomeScreenKt.productRowGridContent(this.row, this.scope, this.itemStates, this.cartStates, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
