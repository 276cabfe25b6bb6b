/*
 * Declares, for CategoriesViewModel, an abstract binds method that returns it typed as ViewModel,
 * and a KeyModule whose static provide() returns the constant true.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.ViewModel;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
