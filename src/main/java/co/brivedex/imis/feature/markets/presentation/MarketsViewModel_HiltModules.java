/*
 * Groups two holders for MarketsViewModel: an abstract binds method typing it as ViewModel, and
 * provide, which returns true; private constructors block outside construction.
 */
package co.brivedex.imis.feature.markets.presentation;

import androidx.lifecycle.ViewModel;

public final class MarketsViewModel_HiltModules {
  private MarketsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MarketsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
