/*
 * Holds two nested holders for MarketDetailViewModel. BindsModule exposes it as a ViewModel
 * through binds(), and KeyModule.provide() yields true.
 */
package co.brivedex.imis.feature.markets.presentation;

import androidx.lifecycle.ViewModel;

public final class MarketDetailViewModel_HiltModules {
  private MarketDetailViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MarketDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
