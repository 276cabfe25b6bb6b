/*
 * Captures a product row, two g1_2 values and a c_2 value, and as three-argument content receives
 * a w0, a Composer and an Integer. invoke passes the captured values followed by the call
 * arguments to renderProductRowCarousel for index 0 or renderProductRowPager for any other index.
 */
package co.brivedex.imis.feature.home.ui;

import androidx.compose.runtime.Composer;

import c0.w0;

import co.brivedex.imis.feature.home.domain.model.RichHomeSection;

import app.ui.runtime.g1_2;

import kotlin.jvm.functions.Function3;

import ta.c_2;

/**
 * Scoped content of a product row, selected by {@link #index}.
 */
public final class ProductRowLambda implements Function3 {
    public final g1_2 $itemState$delegate;
    public final g1_2 $listState$delegate;
    public final RichHomeSection.ProductRow $row$inlined;
    public final c_2 $scope$inlined;
    public final int index;

    /**
     * The row comes first and the c_2 value fourth, while the two g1_2 values go to
     * $itemState$delegate and $listState$delegate in that order; swapping them would swap what
     * both render functions receive.
     */
    public ProductRowLambda(RichHomeSection.ProductRow $captured_local_variable$3, g1_2 mutableState, g1_2 mutableState2, c_2 $captured_local_variable$5, int i) {
        this.index = i;
        this.$row$inlined = $captured_local_variable$3;
        this.$itemState$delegate = mutableState;
        this.$listState$delegate = mutableState2;
        this.$scope$inlined = $captured_local_variable$5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches use identical casts, so only index decides between carousel and pager.
        switch (this.index) {
            case 0:
                return HomeScreenKt.renderProductRowCarousel(this.$row$inlined, this.$itemState$delegate, this.$listState$delegate, this.$scope$inlined, (w0) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return HomeScreenKt.renderProductRowPager(this.$row$inlined, this.$itemState$delegate, this.$listState$delegate, this.$scope$inlined, (w0) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
