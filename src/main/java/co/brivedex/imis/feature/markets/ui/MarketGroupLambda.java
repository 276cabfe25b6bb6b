/*
 * Binds one MarketGroup to a two-argument content callback that renders it as a list item on
 * either the location screen or the markets screen, chosen by the variant given at construction.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.domain.model.MarketGroup;

public final class MarketGroupLambda implements ta.e_2 {
    // 0: location screen item, otherwise markets screen item
    public final int variant;
    public final MarketGroup group;

    public MarketGroupLambda(MarketGroup group,int variant) {
        this.variant = variant;
        this.group = group;
    }

    @Override public final Object invoke(Object composerValue,Object changed) {
        int variant = this.variant;
        e1.o_2 composer = (e1.o_2) composerValue;
        Object rawArg1 = changed;
        // The second argument is unboxed before the switch, so a null or non-Integer fails for
        // both variants.
        int intValue = ((Integer) rawArg1).intValue();
        switch (variant) {
            case 0:
                return MarketsLocationScreenKt.marketGroupItemContent(group,composer,intValue);
            default:
                return MarketsScreenKt.marketGroupItemContent(group,composer,intValue);
        }
    }
}
