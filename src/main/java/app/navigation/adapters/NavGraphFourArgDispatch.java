/*
 * Renders destination content from four untyped inputs. invoke casts the inputs to a scope, an
 * entry, a composer and an int changed flag. It then passes them with the stored navigator to the
 * markets or support content function chosen by kind and returns that function's result. The casts
 * run before the switch, so every kind places the same type demands on the inputs.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.MarketsNavGraphKt;
import co.brivedex.imis.navigation.graph.SupportNavGraphKt;

import app.ui.runtime.o_2;

import j5.b0_2;

import ta.g_2;

/**
 * Composable destination contents bound to a navigator, dispatched by {@code kind}.
 */
public final class NavGraphFourArgDispatch implements g_2 {
    /**
     * 0 to 4 are markets content and 5 onward are support. Any value other than 0 to 15 renders
     * the about content.
     */
    public final int kind;
    public final b0_2 navigator;

    public NavGraphFourArgDispatch(final b0_2 navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        // A wrong argument type throws ClassCastException here, before any content function runs.
        t.j_2 scope = (t.j_2) p0;
        j5.i_2 entry = (j5.i_2) p1;
        o_2 composer = (o_2) p2;
        // Unboxing a null fourth argument throws NullPointerException, and a non-Integer argument
        // throws ClassCastException.
        int changed = (Integer) p3;
        return switch (kind) {
            case 0 -> MarketsNavGraphKt.specialMarketsContent(navigator, scope, entry, composer, changed);
            case 1 -> MarketsNavGraphKt.sendCommentContent(navigator, scope, entry, composer, changed);
            case 2 -> MarketsNavGraphKt.marketsContent(navigator, scope, entry, composer, changed);
            case 3 -> MarketsNavGraphKt.marketsLocationContent(navigator, scope, entry, composer, changed);
            case 4 -> MarketsNavGraphKt.marketCommentsContent(navigator, scope, entry, composer, changed);
            case 5 -> SupportNavGraphKt.rulesComposable(navigator, scope, entry, composer, changed);
            case 6 -> SupportNavGraphKt.contactUsComposable(navigator, scope, entry, composer, changed);
            case 7 -> SupportNavGraphKt.brandsComposable(navigator, scope, entry, composer, changed);
            case 8 -> SupportNavGraphKt.introduceComposable(navigator, scope, entry, composer, changed);
            case 9 -> SupportNavGraphKt.supportComposable(navigator, scope, entry, composer, changed);
            case 10 -> SupportNavGraphKt.addressMapPickerComposable(navigator, scope, entry, composer, changed);
            case 11 -> SupportNavGraphKt.surveyListComposable(navigator, scope, entry, composer, changed);
            case 12 -> SupportNavGraphKt.surveyComposable(navigator, scope, entry, composer, changed);
            case 13 -> SupportNavGraphKt.chatComposable(navigator, scope, entry, composer, changed);
            case 14 -> SupportNavGraphKt.faqsComposable(navigator, scope, entry, composer, changed);
            // Covers kind 15 and every unmatched value.
            default -> SupportNavGraphKt.aboutComposable(navigator, scope, entry, composer, changed);
        };
    }
}
