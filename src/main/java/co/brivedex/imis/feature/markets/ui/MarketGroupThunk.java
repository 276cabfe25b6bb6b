/*
 * Zero-argument action that passes its stored group to the stored onSelect handler through the
 * location screen's or the markets screen's selectGroup, depending on variant.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.domain.model.MarketGroup;

public final class MarketGroupThunk implements ta.a_2 {
    // 0: location screen, otherwise markets screen
    public final int variant;
    public final ta.c_2 onSelect;
    public final MarketGroup group;

    public MarketGroupThunk(ta.c_2 onSelect,MarketGroup group,int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.group = group;
    }

    @Override public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MarketsLocationScreenKt.selectGroup(onSelect,group);
            // Any variant other than 0 lands here, not only 1.
            default:
                return MarketsScreenKt.selectGroup(onSelect,group);
        }
    }
}
