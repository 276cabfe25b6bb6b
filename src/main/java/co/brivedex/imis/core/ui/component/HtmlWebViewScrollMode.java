package co.brivedex.imis.core.ui.component;

import app.network.ViewModelKt;

import enums.EnumEntries;

public enum HtmlWebViewScrollMode {
    SelfContained,
    Embedded;

    /**
     * Built once from values(), so every newly added constant also shows up in getEntries().
     */
    private static final EnumEntries entries = ViewModelKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
