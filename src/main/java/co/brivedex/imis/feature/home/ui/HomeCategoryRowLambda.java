/*
 * Captures a category, an onClick callback, an r_2 value and two int flags, and exposes them as a
 * two-argument callback that also receives a Composer and an Integer. invoke forwards all captured
 * values plus the unboxed integer to renderCategoryCard for index 0 or to
 * RenderHomeCategoryIcon$lambda$19 otherwise.
 */
package co.brivedex.imis.feature.home.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.home.domain.model.HomeCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q1.r_2;

/**
 * Recomposition callbacks for clickable category items, selected by {@link #index}.
 */
public final class HomeCategoryRowLambda implements Function2 {
    public final Function0 $onClick;
    public final HomeCategory category;
    public final int index;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The Function0 argument is stored as $onClick; changed and defaults are passed through
     * unchanged on every invocation, so they hold the values given at construction, not at call
     * time.
     */
    public HomeCategoryRowLambda(HomeCategory homeCategory, Function0 contentSlot, r_2 modifier, int changed, int defaults, int i) {
        this.index = i;
        this.category = homeCategory;
        this.$onClick = contentSlot;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return HomeScreenKt.renderCategoryCard(this.category, this.$onClick, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Same casts as case 0, held in locals first; obj must be a Composer and obj2 a
                // non-null Integer.
                Composer $this$renderContent$iv = (Composer) obj;
                int $i$f$renderContent = ((Integer) obj2).intValue();
                return HomeScreenKt.RenderHomeCategoryIcon$lambda$19(this.category, this.$onClick, this.modifier, this.changed, this.defaults, $this$renderContent$iv, $i$f$renderContent);
        }
    }
}
