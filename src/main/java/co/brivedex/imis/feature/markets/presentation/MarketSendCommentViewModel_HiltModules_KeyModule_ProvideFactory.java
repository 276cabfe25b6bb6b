/*
 * Supplies the Boolean for MarketSendCommentViewModel's KeyModule. get() and provide() both return
 * KeyModule.provide(), which is true.
 */
package co.brivedex.imis.feature.markets.presentation;

import dagger.internal.Factory;

public final class MarketSendCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketSendCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketSendCommentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily when the holder is first loaded, so every create() call returns the
   * same object.
   */
  public static final class InstanceHolder {
    static final MarketSendCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketSendCommentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
