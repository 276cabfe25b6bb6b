/*
 * Wraps CatalogViewModel_HiltModules.KeyModule.provide() as a Provider<Boolean>. create returns
 * one instance held in InstanceHolder, built when that holder class is first initialized, and
 * get() boxes the constant true on each call.
 */
package co.brivedex.imis.feature.catalog.presentation;

import dagger.internal.Provider;

public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
