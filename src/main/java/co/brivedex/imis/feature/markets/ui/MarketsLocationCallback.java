/*
 * One-argument callback that routes a selection into the stored onSelect handler through one of
 * nine helpers chosen by variant. Variants 0 to 6 take an Integer for a location level from
 * province to sector, 7 takes a MarketGroup, and any other value takes a String query handled by
 * the markets screen rather than the location screen.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.domain.model.MarketGroup;

public final class MarketsLocationCallback implements ta.c_2 {
    // selects which selection handler invoke runs
    public final int variant;
    public final ta.c_2 onSelect;

    public MarketsLocationCallback(ta.c_2 onSelect,int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // A null value passes the cast and reaches the helper; a value of another type
                // throws ClassCastException.
                Integer it = (Integer) value;
                return MarketsLocationScreenKt.onProvinceSelected(it,onSelect);
            case 1:
                Integer it2 = (Integer) value;
                return MarketsLocationScreenKt.onCitySelected(it2,onSelect);
            case 2:
                Integer it3 = (Integer) value;
                return MarketsLocationScreenKt.onRegionSelected(it3,onSelect);
            case 3:
                Integer it4 = (Integer) value;
                return MarketsLocationScreenKt.onDistrictSelected(it4,onSelect);
            case 4:
                Integer it5 = (Integer) value;
                return MarketsLocationScreenKt.onAreaSelected(it5,onSelect);
            case 5:
                Integer it6 = (Integer) value;
                return MarketsLocationScreenKt.onZoneSelected(it6,onSelect);
            case 6:
                Integer it7 = (Integer) value;
                return MarketsLocationScreenKt.onSectorSelected(it7,onSelect);
            case 7:
                MarketGroup it8 = (MarketGroup) value;
                // The argument order flips here, with onSelect first, unlike the Integer branches
                // above.
                return MarketsLocationScreenKt.onGroupSelected(onSelect,it8);
            // Any variant from 8 upward, or a negative one, lands in this default.
            default:
                String it9 = (String) value;
                return MarketsScreenKt.onQueryChanged(onSelect,it9);
        }
    }
}
