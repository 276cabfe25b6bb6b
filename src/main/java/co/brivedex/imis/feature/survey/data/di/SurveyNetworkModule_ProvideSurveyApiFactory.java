/*
 * Dagger factory that builds the survey API from a Retrofit instance: get pulls Retrofit from the
 * stored provider and delegates to the static provideSurveyApi, which asks the module object and
 * rejects a null result.
 */
package co.brivedex.imis.feature.survey.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SurveyNetworkModule_ProvideSurveyApiFactory implements Factory {
    private final Factory retrofitProvider;

    private SurveyNetworkModule_ProvideSurveyApiFactory(Factory retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SurveyApi get() {
        // Each call queries the provider and the module again; this class keeps no API instance.
        return provideSurveyApi((Retrofit) this.retrofitProvider.get());
    }

    public static SurveyNetworkModule_ProvideSurveyApiFactory create(Factory retrofitProvider) {
        return new SurveyNetworkModule_ProvideSurveyApiFactory(retrofitProvider);
    }

    public static SurveyApi provideSurveyApi(Retrofit retrofit) {
        SurveyApi api = SurveyNetworkModule.INSTANCE.provideSurveyApi(retrofit);
        // Throws NullPointerException if the module returned null, so callers never receive a null
        // SurveyApi.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
