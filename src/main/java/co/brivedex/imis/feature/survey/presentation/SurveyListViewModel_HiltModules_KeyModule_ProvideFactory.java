/*
 * Exposes the KeyModule flag through a provider: get and the static provide both delegate to
 * KeyModule.provide, so the value is always true.
 */
package co.brivedex.imis.feature.survey.presentation;

import dagger.internal.Provider;

public final class SurveyListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SurveyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SurveyListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so every create call returns this one shared
     * factory.
     */
    static final SurveyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
