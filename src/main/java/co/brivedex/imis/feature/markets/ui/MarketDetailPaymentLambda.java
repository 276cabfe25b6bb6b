/*
 * Packs the arguments of one of two content calls into one object whose two-argument invoke
 * forwards them. The variant each constructor fixes picks the market detail payment content or the
 * payment button content. Both constructors fill the same fields, but amount and extra hold
 * different runtime types per variant, and invoke casts them back.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;

public final class MarketDetailPaymentLambda implements ta.e_2 {
    // 0: market detail content, otherwise payment screen content
    public final int variant;
    public final boolean enabled;
    public final Object extra;
    public final boolean showBadge;
    public final ta.a_2 onClick;
    /**
     * Holds a Float when built by the first constructor and a Long when built by the second;
     * invoke casts to the matching type, so a mismatch throws ClassCastException.
     */
    public final Number amount;

    public final int flags;
    public final int marketId;

    /**
     * Sets variant to 0, so invoke routes to the market detail payment content with amount read
     * back as a Float and extra as a ta.a_2.
     */
    public MarketDetailPaymentLambda(int marketId,Float amount,boolean showBadge,boolean enabled,ta.a_2 onClick,ta.a_2 extra,int flags) {
        this.variant = 0;
        this.marketId = marketId;
        this.amount = amount;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Sets variant to 1; extra is a q1.r_2 here, and marketId is passed after it when invoke calls
     * the payment button content.
     */
    public MarketDetailPaymentLambda(Long amount,boolean showBadge,boolean enabled,ta.a_2 onClick,q1.r_2 extra,int marketId,int flags) {
        this.variant = 1;
        this.amount = amount;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = extra;
        this.marketId = marketId;
        this.flags = flags;
    }

    @Override public final Object invoke(Object composerValue,Object changed) {
        switch (this.variant) {
            case 0:
                Float amount = (Float) this.amount;
                ta.a_2 extra = (ta.a_2) this.extra;
                e1.o_2 composer = (e1.o_2) composerValue;
                Object rawArg1 = changed;
                // A null or non-Integer second argument fails here with NullPointerException or
                // ClassCastException before any content is built.
                int intValue = ((Integer) rawArg1).intValue();
                return MarketDetailRouteKt.marketDetailPaymentContent(marketId,amount,showBadge,enabled,onClick,extra,flags,composer,intValue);
            default:
                Long amount2 = (Long) this.amount;
                q1.r_2 extra2 = (q1.r_2) this.extra;
                e1.o_2 composer2 = (e1.o_2) composerValue;
                Object rawArg2 = changed;
                int intValue2 = ((Integer) rawArg2).intValue();
                return PaymentScreenKt.paymentButtonContent(amount2,showBadge,enabled,onClick,extra2,marketId,flags,composer2,intValue2);
        }
    }
}
