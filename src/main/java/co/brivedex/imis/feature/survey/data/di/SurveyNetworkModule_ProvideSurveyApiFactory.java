package co.brivedex.imis.feature.survey.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import v0.f0_2;

import w9.c_2;

/**
 * Supplies SurveyApi by calling the module on every get(). This class keeps no cached instance.
 */
public final class SurveyNetworkModule_ProvideSurveyApiFactory implements c_2 {
    private final c_2 retrofitProvider;

    private SurveyNetworkModule_ProvideSurveyApiFactory(c_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SurveyApi get() {
        return provideSurveyApi((Retrofit) this.retrofitProvider.get());
    }

    /**
     * This is the only way to build the factory, because the constructor is private.
     */
    public static SurveyNetworkModule_ProvideSurveyApiFactory create(c_2 retrofitProvider) {
        return new SurveyNetworkModule_ProvideSurveyApiFactory(retrofitProvider);
    }

    public static SurveyApi provideSurveyApi(Retrofit retrofit) {
        SurveyApi api = SurveyNetworkModule.INSTANCE.provideSurveyApi(retrofit);
        f0_2.g(api);
        return api;
    }
}
