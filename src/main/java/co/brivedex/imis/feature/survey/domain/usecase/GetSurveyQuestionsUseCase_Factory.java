/*
 * Dagger factory for GetSurveyQuestionsUseCase: create stores a repository provider, and each get
 * fetches a repository from it and builds the use case through newInstance.
 */
package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import dagger.internal.Factory;

public final class GetSurveyQuestionsUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private GetSurveyQuestionsUseCase_Factory(Factory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSurveyQuestionsUseCase get() {
        // The provider is queried on every call and nothing is cached, so each get yields a new
        // use case.
        return newInstance((SurveyRepository) this.repositoryProvider.get());
    }

    public static GetSurveyQuestionsUseCase_Factory create(Factory repositoryProvider) {
        return new GetSurveyQuestionsUseCase_Factory(repositoryProvider);
    }

    /**
     * Static so code that already holds a repository can build the use case without a factory.
     */
    public static GetSurveyQuestionsUseCase newInstance(SurveyRepository surveyRepository) {
        return new GetSurveyQuestionsUseCase(surveyRepository);
    }
}
