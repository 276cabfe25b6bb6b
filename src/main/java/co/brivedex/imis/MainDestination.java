/*
 * Three top-level destinations; getEntries returns one EnumEntries built from values() when the
 * class initializes.
 */
package co.brivedex.imis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MainDestination {
    Startup, Home, AuthRequired;
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
