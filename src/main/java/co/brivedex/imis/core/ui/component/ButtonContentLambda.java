/*
 * Captures the arguments of a button composable so it can be run again later with a Composer and
 * an Integer, sending the call to either PrimaryButtonKt.invokePrimaryButton or
 * ProductDetailScreenKt.invokeProductDetailButton. The constructor used fixes classId, and invoke
 * switches on it. Both targets get the same seven captured values, in the same order, followed by
 * the two call arguments.
 */
package co.brivedex.imis.core.ui.component;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;

import kotlin.jvm.functions.Function2;

import q1.r_2;

import ta.a_2;

public final class ButtonContentLambda implements Function2 {
    // Picks the composable to restart: 0 for the primary button, otherwise the product detail one.
    public final int classId;
    public final int $$changed;
    public final int $$default;
    public final a_2 $content;
    public final boolean $enabled;
    public final boolean $loading;
    public final r_2 $modifier;
    public final String $text;

    /**
     * This overload takes text, slot and modifier before the two flags and sets classId 0. The
     * other takes the flags before the slot and modifier. Java picks between them by argument
     * types, so swapping the argument order changes which composable is restarted.
     */
    public ButtonContentLambda(String str, a_2 contentSlot, r_2 modifier, boolean z, boolean z2, int i, int i2) {
        this.classId = 0;
        this.$text = str;
        this.$content = contentSlot;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$loading = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ButtonContentLambda(String str, boolean z, boolean z2, a_2 contentSlot, r_2 modifier, int i, int i2) {
        this.classId = 1;
        this.$text = str;
        this.$enabled = z;
        this.$loading = z2;
        this.$content = contentSlot;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer, so other types throw ClassCastException.
        // Any classId other than 0 falls to the default branch.
        switch (this.classId) {
            case 0:
                return PrimaryButtonKt.invokePrimaryButton(this.$text, this.$content, this.$modifier, this.$enabled, this.$loading, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
            default:
                return ProductDetailScreenKt.invokeProductDetailButton(this.$text, this.$content, this.$modifier, this.$enabled, this.$loading, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
        }
    }
}
