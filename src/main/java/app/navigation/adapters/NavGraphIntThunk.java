/*
 * Captures a navigator and an int argument at construction, so the resulting callback needs no
 * input. invoke passes the stored arg to the send-question or send-comment function chosen by
 * kind.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;
import co.brivedex.imis.navigation.graph.MarketsNavGraphKt;

import j5.b0_2;

import ta.a_2;

/**
 * No-argument navigation actions bound to a navigator and an int argument,
 * dispatched by {@code kind}.
 */
public final class NavGraphIntThunk implements a_2 {
    public final int kind;
    public final b0_2 navigator;
    public final int arg;

    /**
     * Parameter order is navigator, arg, kind. For example, (nav, 42, 1) calls
     * HomeCatalogNavGraphKt.navigateToSendComment(nav, 42).
     */
    public NavGraphIntThunk(final b0_2 navigator, final int arg, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> HomeCatalogNavGraphKt.navigateToSendQuestion(navigator, arg);
            case 1 -> HomeCatalogNavGraphKt.navigateToSendComment(navigator, arg);
            // Kind 2 and any unmatched value use the markets send-comment action.
            default -> MarketsNavGraphKt.navigateToSendComment(navigator, arg);
        };
    }
}
