/*
 * Dagger factory that turns the Retrofit instance from its provider into the config API, by
 * delegating to the config module singleton.
 */
package co.brivedex.imis.core.config.di;

import co.brivedex.imis.core.config.data.remote.AppConfigApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigModule_ProvideAppConfigApiFactory implements Factory {
  private final Factory retrofitProvider;

  private ConfigModule_ProvideAppConfigApiFactory(Factory retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigApi get() {
    return provideAppConfigApi((Retrofit) retrofitProvider.get());
  }

  public static ConfigModule_ProvideAppConfigApiFactory create(
      Factory retrofitProvider) {
    return new ConfigModule_ProvideAppConfigApiFactory(retrofitProvider);
  }

  /**
   * This method is static, so the API can be built from a Retrofit instance without a factory
   * object.
   */
  public static AppConfigApi provideAppConfigApi(Retrofit retrofit) {
    AppConfigApi api = ConfigModule.INSTANCE.provideAppConfigApi(retrofit);
    // Fails at once if the module returns null, because callers of get() expect a non-null API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
