/*
 * Exposes the MainShellViewModel key module's constant true as a Dagger factory. create always
 * hands back the single instance held in InstanceHolder, and get boxes what the static provide
 * returns.
 */
package co.brivedex.imis.navigation;

import dagger.internal.Factory;

public final class MainShellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainShellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainShellViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MainShellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainShellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
