/*
 * Singleton holding a shared default option, set to DefaultOption.NONE.
 */
package app.ui.runtime;

import options.DefaultOption;

public final class CommonDefaults {
    public static final CommonDefaults INSTANCE = new CommonDefaults();
    public static final DefaultOption defaultOption = DefaultOption.NONE;
}
