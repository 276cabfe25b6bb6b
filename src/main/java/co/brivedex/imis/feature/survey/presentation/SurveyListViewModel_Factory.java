/*
 * Builds SurveyListViewModel instances on demand. create wraps a provider of the use case, and
 * each get call pulls a use case from it and passes it to newInstance, which calls the view model
 * constructor.
 */
package co.brivedex.imis.feature.survey.presentation;

import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase;

import dagger.internal.Provider;

public final class SurveyListViewModel_Factory implements Provider {
  private final Provider getSurveyCategoriesUseCaseProvider;

  private SurveyListViewModel_Factory(
      Provider getSurveyCategoriesUseCaseProvider) {
    this.getSurveyCategoriesUseCaseProvider = getSurveyCategoriesUseCaseProvider;
  }

  @Override
  public SurveyListViewModel get() {
    // The provider is untyped, so its result is cast here, and anything other than a
    // GetSurveyCategoriesUseCase fails with ClassCastException. Nothing is cached, so each call
    // yields a new view model.
    return newInstance((GetSurveyCategoriesUseCase) getSurveyCategoriesUseCaseProvider.get());
  }

  public static SurveyListViewModel_Factory create(
      Provider getSurveyCategoriesUseCaseProvider) {
    return new SurveyListViewModel_Factory(getSurveyCategoriesUseCaseProvider);
  }

  public static SurveyListViewModel newInstance(
      GetSurveyCategoriesUseCase getSurveyCategoriesUseCase) {
    return new SurveyListViewModel(getSurveyCategoriesUseCase);
  }
}
