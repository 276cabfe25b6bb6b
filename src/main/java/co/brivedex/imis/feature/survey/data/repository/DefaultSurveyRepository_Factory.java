/*
 * Dagger factory for the default survey repository: create only stores two providers, and each get
 * resolves the API and the safe-call helper from them and passes both to newInstance, which calls
 * the constructor directly.
 */
package co.brivedex.imis.feature.survey.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import dagger.internal.Factory;

public final class DefaultSurveyRepository_Factory implements Factory {
    private final Factory apiProvider;
    private final Factory safeApiCallerProvider;

    private DefaultSurveyRepository_Factory(Factory apiProvider, Factory safeApiCallerProvider) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
    }

    @Override
    public DefaultSurveyRepository get() {
        // The API provider is read before the safe-caller provider, and nothing is cached here, so
        // every get builds a new repository.
        return newInstance((SurveyApi) this.apiProvider.get(), (SafeApiCaller) this.safeApiCallerProvider.get());
    }

    public static DefaultSurveyRepository_Factory create(Factory apiProvider, Factory safeApiCallerProvider) {
        return new DefaultSurveyRepository_Factory(apiProvider, safeApiCallerProvider);
    }

    /**
     * Static so code that already holds both dependencies can build the repository without a
     * factory.
     */
    public static DefaultSurveyRepository newInstance(SurveyApi surveyApi, SafeApiCaller safeApiCaller) {
        return new DefaultSurveyRepository(surveyApi, safeApiCaller);
    }
}
