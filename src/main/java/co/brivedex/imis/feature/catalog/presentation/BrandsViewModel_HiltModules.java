/*
 * Holds two nested module classes for BrandsViewModel: BindsModule exposes it typed as ViewModel,
 * and KeyModule supplies a constant true.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.ViewModel;

public final class BrandsViewModel_HiltModules {
  private BrandsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BrandsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
