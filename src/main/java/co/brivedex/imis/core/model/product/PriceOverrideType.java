package co.brivedex.imis.core.model.product;

import enums.EnumEntries;

import enumsupport.EnumHelpers;

public enum PriceOverrideType {
    ShowPrice,
    ShowText,
    SetProductLink,
    Unknown;

    /**
     * Captured once from values(), so entries follow declaration order, and reordering the
     * constants changes it.
     */
    private static final EnumEntries $ENTRIES = EnumHelpers.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
