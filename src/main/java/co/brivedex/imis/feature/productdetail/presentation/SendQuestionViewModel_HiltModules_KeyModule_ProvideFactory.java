/*
 * Hands out the true value of SendQuestionViewModel_HiltModules.KeyModule through one shared
 * factory object; get boxes it into a Boolean.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Factory;

public final class SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendQuestionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder creates this single instance only when InstanceHolder is first accessed.
     */
    static final SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
