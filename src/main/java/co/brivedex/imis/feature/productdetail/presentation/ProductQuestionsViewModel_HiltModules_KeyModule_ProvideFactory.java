/*
 * Hands out the true value of ProductQuestionsViewModel_HiltModules.KeyModule through one shared
 * factory object; get boxes that result into a Boolean.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Factory;

public final class ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductQuestionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder so it is created once, on first access to InstanceHolder.
     */
    static final ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
