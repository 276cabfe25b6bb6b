/*
 * Holds no navigator, only kind. invoke casts its single argument to the type the chosen account,
 * commerce, content or home-catalog function expects and returns that function's result. The
 * branches cast to one of three types, so the caller must supply an argument of the type its kind
 * requires. A mismatch throws ClassCastException when invoke runs, not at construction.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.AccountNavGraphKt;
import co.brivedex.imis.navigation.graph.CommerceNavGraphKt;
import co.brivedex.imis.navigation.graph.ContentNavGraphKt;
import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;

import j5.f0_2;
import j5.p0_2;

import ta.c_2;

/**
 * Single-argument navigation lambdas (options, pop-up and argument builders),
 * dispatched by {@code kind}.
 */
public final class NavGraphMapper implements c_2 {
    /**
     * 0 to 4 are account, 5 to 23 are commerce, 24 to 26 are content and 27 onward are
     * home-catalog. Values outside 0 to 29 use the default.
     */
    public final int kind;

    public NavGraphMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Each cast sits inside its own branch, so only the type for the selected kind is checked,
        // and a null argument passes the cast unchanged. Kinds 0, 5, 6, 8, 9, 10 and 23 cast to
        // f0_2. Kinds 1, 7, 11, 12, 21 and 22 cast to p0_2. The rest cast to j5.h_2.
        return switch (kind) {
            case 0 -> AccountNavGraphKt.navigateToWalletReplacing((f0_2) p1);
            case 1 -> AccountNavGraphKt.popUpToHomeInclusive((p0_2) p1);
            case 2 -> AccountNavGraphKt.addressIdArgument((j5.h_2) p1);
            case 3 -> AccountNavGraphKt.blankDefaultArgument((j5.h_2) p1);
            case 4 -> AccountNavGraphKt.zeroDefaultArgument((j5.h_2) p1);
            case 5 -> CommerceNavGraphKt.navigateToCart((f0_2) p1);
            case 6 -> CommerceNavGraphKt.navigateHomeFromPayment((f0_2) p1);
            case 7 -> CommerceNavGraphKt.popUpToNotInclusivePayment((p0_2) p1);
            case 8 -> CommerceNavGraphKt.setLaunchSingleTop((f0_2) p1);
            case 9 -> CommerceNavGraphKt.navigateHomeFromOrder((f0_2) p1);
            case 10 -> CommerceNavGraphKt.navigateHomeSingleTop((f0_2) p1);
            case 11 -> CommerceNavGraphKt.popUpToNotInclusivePaymentHome((p0_2) p1);
            case 12 -> CommerceNavGraphKt.popUpToInclusiveHome((p0_2) p1);
            case 13 -> CommerceNavGraphKt.orderIdArgument((j5.h_2) p1);
            case 14 -> CommerceNavGraphKt.orderIdArgumentAlt((j5.h_2) p1);
            case 15 -> CommerceNavGraphKt.zeroIntArgumentAlt((j5.h_2) p1);
            case 16 -> CommerceNavGraphKt.zeroIntArgument((j5.h_2) p1);
            case 17 -> CommerceNavGraphKt.nullableStringArgument((j5.h_2) p1);
            case 18 -> CommerceNavGraphKt.nullStringArgument((j5.h_2) p1);
            case 19 -> CommerceNavGraphKt.stringArgumentDefaultEmpty((j5.h_2) p1);
            case 20 -> CommerceNavGraphKt.failedStringArgument((j5.h_2) p1);
            case 21 -> CommerceNavGraphKt.popUpToNotInclusiveCart((p0_2) p1);
            case 22 -> CommerceNavGraphKt.popUpToNotInclusiveHome((p0_2) p1);
            case 23 -> CommerceNavGraphKt.navigateHomeFromResult((f0_2) p1);
            case 24 -> ContentNavGraphKt.titleArgument((j5.h_2) p1);
            case 25 -> ContentNavGraphKt.categoryIdArgument((j5.h_2) p1);
            case 26 -> ContentNavGraphKt.postIdArgument((j5.h_2) p1);
            case 27 -> HomeCatalogNavGraphKt.questionsIdArgument((j5.h_2) p1);
            case 28 -> HomeCatalogNavGraphKt.marketIdArgument((j5.h_2) p1);
            // Reached for kind 29 and for any unmatched value. Both require an argument that casts
            // to j5.h_2.
            default -> HomeCatalogNavGraphKt.commentsIdArgument((j5.h_2) p1);
        };
    }
}
