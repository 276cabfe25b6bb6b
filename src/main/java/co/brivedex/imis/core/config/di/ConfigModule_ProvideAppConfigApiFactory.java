package co.brivedex.imis.core.config.di;

import co.brivedex.imis.core.config.data.remote.AppConfigApi;

import retrofit2.Retrofit;

import v0.f0_2;

import w9.c_2;

public final class ConfigModule_ProvideAppConfigApiFactory implements c_2 {
  private final c_2 retrofitProvider;

  private ConfigModule_ProvideAppConfigApiFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigApi get() {
    // Retrofit is resolved on every get, and the module is asked again each time; this factory
    // caches nothing.
    return provideAppConfigApi((Retrofit) retrofitProvider.get());
  }

  public static ConfigModule_ProvideAppConfigApiFactory create(
      c_2 retrofitProvider) {
    return new ConfigModule_ProvideAppConfigApiFactory(retrofitProvider);
  }

  public static AppConfigApi provideAppConfigApi(Retrofit retrofit) {
    AppConfigApi api = ConfigModule.INSTANCE.provideAppConfigApi(retrofit);
    f0_2.g(api);
    return api;
  }
}
