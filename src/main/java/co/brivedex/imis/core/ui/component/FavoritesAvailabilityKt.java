/*
 * Exposes a favorites-enabled flag in two ways: a RuntimeLocal built once at class load, and
 * isFavoritesEnabled. isFavoritesEnabled always returns true because it returns the fixed default
 * instead of reading the local.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.ModalTintFactory;

import runtime.ComputedRuntimeLocal;
import runtime.RuntimeLocal;

public final class FavoritesAvailabilityKt {
    private static final RuntimeLocal LocalFavoritesEnabled = new ComputedRuntimeLocal(new ModalTintFactory(16));

    private static final boolean favoritesEnabledDefault() {
        return true;
    }

    public static boolean isFavoritesEnabled() {
        return favoritesEnabledDefault();
    }

    public static final RuntimeLocal getLocalFavoritesEnabled() {
        return LocalFavoritesEnabled;
    }
}
