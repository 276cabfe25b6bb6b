/*
 * Supplies the Boolean for MarketDetailViewModel's KeyModule. get() and provide() return
 * KeyModule.provide(), which is true.
 */
package co.brivedex.imis.feature.markets.presentation;

import dagger.internal.Factory;

public final class MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class initialization creates INSTANCE once, on first use, and create() hands back that
   * same object.
   */
  public static final class InstanceHolder {
    static final MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
