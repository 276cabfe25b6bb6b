/*
 * Enumerates the ways a product's price display can be overridden, plus an Unknown constant;
 * getEntries returns the constants in declaration order.
 */
package co.brivedex.imis.core.model.product;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PriceOverrideType {
    ShowPrice,
    ShowText,
    SetProductLink,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
