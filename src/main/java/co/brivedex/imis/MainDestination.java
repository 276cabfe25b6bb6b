package co.brivedex.imis;

import util.EnumSupport;

enum MainDestination {
    Startup, Home, AuthRequired;
    public static enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once at class initialization from values(), which lists constants in declaration
     * order.
     */
    private static final enums.EnumEntries entries = EnumSupport.entriesOf(values());
}
