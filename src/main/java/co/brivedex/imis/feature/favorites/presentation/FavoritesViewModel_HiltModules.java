/*
 * Holds two nested module shells for FavoritesViewModel: BindsModule declares a binding from the
 * concrete view model to ViewModel, and KeyModule's provide always returns true.
 */
package co.brivedex.imis.feature.favorites.presentation;

import androidx.lifecycle.ViewModel;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
