package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import w9.c_2;

/**
 * Creates a new GetSurveyCategoriesUseCase on every get() and fetches the repository from its
 * provider each time.
 */
public final class GetSurveyCategoriesUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetSurveyCategoriesUseCase_Factory(c_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSurveyCategoriesUseCase get() {
        return newInstance((SurveyRepository) this.repositoryProvider.get());
    }

    /**
     * This is the sole construction route, because the constructor is private.
     */
    public static GetSurveyCategoriesUseCase_Factory create(c_2 repositoryProvider) {
        return new GetSurveyCategoriesUseCase_Factory(repositoryProvider);
    }

    public static GetSurveyCategoriesUseCase newInstance(SurveyRepository surveyRepository) {
        return new GetSurveyCategoriesUseCase(surveyRepository);
    }
}
