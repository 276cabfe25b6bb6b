/*
 * Hands out the true value of ProductCommentsViewModel_HiltModules.KeyModule through one shared
 * factory object, and get boxes it into a Boolean.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Factory;

public final class ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, so callers can compare factories by identity.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductCommentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Being a nested holder, this field is built once, when InstanceHolder is first reached
     * through create.
     */
    static final ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
