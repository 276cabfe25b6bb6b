/*
 * Turns one String into a three-argument composable lambda used by the order detail, product
 * detail and startup screens. invoke() takes a scope, a Composer and an Integer, and kind picks
 * the function that receives the text.
 */
package co.brivedex.imis.feature.orders.ui;

import androidx.compose.runtime.Composer;

import c0.t_2;
import c0.w0;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;

import app.measure.c_2;

import kotlin.jvm.functions.Function3;

public final class TextScreenContent implements Function3 {
    // Selects which screen's content invoke() renders.
    public final int kind;
    public final String text;

    public TextScreenContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object obj) {
        // Kinds 0 and 1 render order-detail content with t_2 and c_2 scopes. Kind 2 renders the
        // product nav row and kind 3 the outlined startup button label; any other value, such as
        // 4, renders the plain startup button label. Kinds 2 and up cast the scope to w0.
        switch (this.kind) {
            case 0:
                return OrderDetailScreenKt.labelColumnContent(this.text, (t_2) scope, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                return OrderDetailScreenKt.labelItem(this.text, (c_2) scope, (Composer) composer, ((Integer) obj).intValue());
            case 2:
                return ProductDetailScreenKt.navRowContent(this.text, (w0) scope, (Composer) composer, ((Integer) obj).intValue());
            case 3:
                return StartupScreenKt.blockingOutlinedButtonLabel(this.text, (w0) scope, (Composer) composer, ((Integer) obj).intValue());
            default:
                return StartupScreenKt.blockingButtonLabel(this.text, (w0) scope, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
