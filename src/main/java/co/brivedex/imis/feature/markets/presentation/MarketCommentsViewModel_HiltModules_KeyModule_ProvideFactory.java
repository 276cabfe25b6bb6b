/*
 * Supplies the Boolean tied to MarketCommentsViewModel's KeyModule. get() and provide() both
 * return KeyModule.provide(), which is true.
 */
package co.brivedex.imis.feature.markets.presentation;

import dagger.internal.Factory;

public final class MarketCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketCommentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when InstanceHolder is first touched, so create() returns one shared
   * object each time.
   */
  public static final class InstanceHolder {
    static final MarketCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketCommentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
