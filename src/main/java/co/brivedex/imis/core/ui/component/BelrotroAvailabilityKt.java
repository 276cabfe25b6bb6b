package co.brivedex.imis.core.ui.component;

import runtime.ComputedRuntimeLocal;
import runtime.RuntimeLocal;

public final class BelrotroAvailabilityKt {
    private static final RuntimeLocal LocalBelrotroEnabled = new ComputedRuntimeLocal(new ComponentLocalFactory(7));

    private static final boolean belrotroEnabledDefault() {
        return false;
    }

    /**
     * Always false: this returns the default and ignores LocalBelrotroEnabled, so overriding the
     * local has no effect here.
     */
    public static boolean isBelrotroEnabled() {
        return belrotroEnabledDefault();
    }

    public static final RuntimeLocal getLocalBelrotroEnabled() {
        return LocalBelrotroEnabled;
    }
}
