package co.brivedex.imis.feature.survey.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import w9.c_2;

/**
 * Builds a new DefaultSurveyRepository on every get() and resolves both providers each time. This
 * class caches nothing.
 */
public final class DefaultSurveyRepository_Factory implements c_2 {
    private final c_2 apiProvider;
    private final c_2 safeApiCallerProvider;

    private DefaultSurveyRepository_Factory(c_2 apiProvider, c_2 safeApiCallerProvider) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
    }

    @Override
    public DefaultSurveyRepository get() {
        return newInstance((SurveyApi) this.apiProvider.get(), (SafeApiCaller) this.safeApiCallerProvider.get());
    }

    public static DefaultSurveyRepository_Factory create(c_2 apiProvider, c_2 safeApiCallerProvider) {
        return new DefaultSurveyRepository_Factory(apiProvider, safeApiCallerProvider);
    }

    /**
     * Direct construction path that needs no providers. The argument order matches the repository
     * constructor.
     */
    public static DefaultSurveyRepository newInstance(SurveyApi surveyApi, SafeApiCaller safeApiCaller) {
        return new DefaultSurveyRepository(surveyApi, safeApiCaller);
    }
}
