/*
 * Dagger factory for SubmitSurveyAnswersUseCase: create stores a repository provider, and each get
 * fetches a repository from it and builds the use case through newInstance.
 */
package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import dagger.internal.Factory;

public final class SubmitSurveyAnswersUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private SubmitSurveyAnswersUseCase_Factory(Factory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubmitSurveyAnswersUseCase get() {
        // The provider is queried on every call and nothing is cached, so each get yields a new
        // use case.
        return newInstance((SurveyRepository) this.repositoryProvider.get());
    }

    public static SubmitSurveyAnswersUseCase_Factory create(Factory repositoryProvider) {
        return new SubmitSurveyAnswersUseCase_Factory(repositoryProvider);
    }

    /**
     * Static so code that already holds a repository can build the use case without a factory.
     */
    public static SubmitSurveyAnswersUseCase newInstance(SurveyRepository surveyRepository) {
        return new SubmitSurveyAnswersUseCase(surveyRepository);
    }
}
