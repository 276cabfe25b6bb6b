/*
 * Pairs a BindsModule that types CatalogViewModel as a plain ViewModel with a KeyModule whose
 * provide() always returns true; neither nested class can be instantiated from outside.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.ViewModel;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CatalogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
