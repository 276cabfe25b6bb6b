/*
 * Builds SurveyViewModel instances from two use case providers. create stores the providers, and
 * get pulls one value from each and hands both to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get call yields a fresh view model and asks both
 * providers again.
 */
package co.brivedex.imis.feature.survey.presentation;

import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyQuestionsUseCase;
import co.brivedex.imis.feature.survey.domain.usecase.SubmitSurveyAnswersUseCase;

import dagger.internal.Provider;

public final class SurveyViewModel_Factory implements Provider {
  private final Provider getSurveyQuestionsUseCaseProvider;

  private final Provider submitSurveyAnswersUseCaseProvider;

  private SurveyViewModel_Factory(
      Provider getSurveyQuestionsUseCaseProvider,
      Provider submitSurveyAnswersUseCaseProvider) {
    this.getSurveyQuestionsUseCaseProvider = getSurveyQuestionsUseCaseProvider;
    this.submitSurveyAnswersUseCaseProvider = submitSurveyAnswersUseCaseProvider;
  }

  @Override
  public SurveyViewModel get() {
    // The questions provider is asked before the submit provider. Both results are cast, so a
    // provider returning the wrong type throws ClassCastException here.
    return newInstance((GetSurveyQuestionsUseCase) getSurveyQuestionsUseCaseProvider.get(),
        (SubmitSurveyAnswersUseCase) submitSurveyAnswersUseCaseProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider getSurveyQuestionsUseCaseProvider,
      Provider submitSurveyAnswersUseCaseProvider) {
    return new SurveyViewModel_Factory(getSurveyQuestionsUseCaseProvider, submitSurveyAnswersUseCaseProvider);
  }

  public static SurveyViewModel newInstance(GetSurveyQuestionsUseCase getSurveyQuestionsUseCase,
      SubmitSurveyAnswersUseCase submitSurveyAnswersUseCase) {
    return new SurveyViewModel(getSurveyQuestionsUseCase, submitSurveyAnswersUseCase);
  }
}
