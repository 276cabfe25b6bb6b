/*
 * Zero-argument counterpart of the location callback that clears one filter through the stored
 * onSelect handler. Variants 0 to 6 clear province, city, region, district, area, zone and sector
 * on the location screen, and any other value clears the markets screen query.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsLocationThunk implements ta.a_2 {
    // selects which clear action invoke runs
    public final int variant;
    public final ta.c_2 onSelect;

    public MarketsLocationThunk(ta.c_2 onSelect,int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MarketsLocationScreenKt.clearProvince(onSelect);
            case 1:
                return MarketsLocationScreenKt.clearCity(onSelect);
            case 2:
                return MarketsLocationScreenKt.clearRegion(onSelect);
            case 3:
                return MarketsLocationScreenKt.clearDistrict(onSelect);
            case 4:
                return MarketsLocationScreenKt.clearArea(onSelect);
            case 5:
                return MarketsLocationScreenKt.clearZone(onSelect);
            case 6:
                return MarketsLocationScreenKt.clearSector(onSelect);
            // Variants 0 to 6 cover the same levels as in MarketsLocationCallback, and this
            // default clears the query just as that default changes it.
            default:
                return MarketsScreenKt.clearQuery(onSelect);
        }
    }
}
