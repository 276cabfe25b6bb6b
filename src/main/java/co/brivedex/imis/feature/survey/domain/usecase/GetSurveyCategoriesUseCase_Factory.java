/*
 * Dagger factory for GetSurveyCategoriesUseCase: create stores a repository provider, and each get
 * fetches a repository from it and builds the use case through newInstance.
 */
package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import dagger.internal.Factory;

public final class GetSurveyCategoriesUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private GetSurveyCategoriesUseCase_Factory(Factory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSurveyCategoriesUseCase get() {
        // No instance is kept here, so each get returns a new use case object.
        return newInstance((SurveyRepository) this.repositoryProvider.get());
    }

    public static GetSurveyCategoriesUseCase_Factory create(Factory repositoryProvider) {
        return new GetSurveyCategoriesUseCase_Factory(repositoryProvider);
    }

    /**
     * Static so code that already holds a repository can build the use case without a factory.
     */
    public static GetSurveyCategoriesUseCase newInstance(SurveyRepository surveyRepository) {
        return new GetSurveyCategoriesUseCase(surveyRepository);
    }
}
