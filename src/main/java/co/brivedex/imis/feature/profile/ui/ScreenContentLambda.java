/*
 * A content callback shared by three screens. Given a composer and changed flags, it forwards a
 * subject, an enabled flag, two callbacks, a modifier and two flag integers to the introduce
 * actions, the wallet result actions or a market list item. The second constructor fixes variant
 * at 1, so it always targets the wallet result actions and accepts only a String subject.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletResultScreenKt;

import app.ui.runtime.o_2;

import q1.r_2;

import ta.a_2;
import ta.e_2;

public final class ScreenContentLambda implements e_2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * Typed Object because its meaning depends on variant: a String for 0 and 1, a Market
     * otherwise. Invoke casts it without checking.
     */
    public final Object subject;
    public final boolean enabled;
    public final a_2 onPrimary;
    public final a_2 onSecondary;
    public final r_2 modifier;
    /**
     * changedFlags and defaultFlags are passed through unchanged to the target function, beside
     * the changed value received in invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(Object subject, boolean enabled, a_2 onPrimary, a_2 onSecondary, r_2 modifier,
            int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 and 1 are treated as text variants; any other value, including negatives, renders
        // a market item.
        switch (variant) {
            case 0:
                {
                    String text = (String) this.subject;
                    o_2 composer = (o_2) p1;
                    int changed = (Integer) p2;
                    return IntroduceRouteKt.introduceActions(text, enabled, onPrimary, onSecondary, modifier,
                            changedFlags, defaultFlags, composer, changed);
                }
            case 1:
                {
                    String text = (String) this.subject;
                    o_2 composer = (o_2) p1;
                    int changed = (Integer) p2;
                    return WalletResultScreenKt.walletResultActions(text, enabled, onPrimary, onSecondary, modifier,
                            changedFlags, defaultFlags, composer, changed);
                }
            default:
                {
                    Market market = (Market) this.subject;
                    o_2 composer = (o_2) p1;
                    int changed = (Integer) p2;
                    return MarketsScreenKt.marketItem(market, enabled, onPrimary, onSecondary, modifier,
                            changedFlags, defaultFlags, composer, changed);
                }
        }
    }

    /**
     * Argument order differs from the first constructor: enabled comes before subject, and there
     * is no variant parameter.
     */
    public ScreenContentLambda(boolean enabled, String subject, a_2 onPrimary, a_2 onSecondary, r_2 modifier,
            int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.subject = subject;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
