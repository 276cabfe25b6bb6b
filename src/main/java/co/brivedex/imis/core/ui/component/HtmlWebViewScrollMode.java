/*
 * Two scroll modes for an HTML web view; the entries list is built once from values() and then
 * shared.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HtmlWebViewScrollMode {
    SelfContained,
    Embedded;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
