package co.brivedex.imis.core.config.data.repository;

import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper;
import co.brivedex.imis.core.config.data.remote.AppConfigApi;
import co.brivedex.imis.core.network.call.SafeApiCaller;

import w9.c_2;

public final class DefaultAppConfigRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private final c_2 localDataSourceProvider;

  private final c_2 mapperProvider;

  private DefaultAppConfigRepository_Factory(c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 localDataSourceProvider,
      c_2 mapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultAppConfigRepository get() {
    // Providers are resolved on each call, giving a new repository every time; a provider yielding
    // the wrong type fails here with ClassCastException.
    return newInstance((AppConfigApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (AppConfigLocalDataSource) localDataSourceProvider.get(), (AppConfigDtoMapper) mapperProvider.get());
  }

  public static DefaultAppConfigRepository_Factory create(c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 localDataSourceProvider,
      c_2 mapperProvider) {
    return new DefaultAppConfigRepository_Factory(apiProvider, safeApiCallerProvider, localDataSourceProvider, mapperProvider);
  }

  /**
   * Argument order mirrors the repository constructor; keep both in step when a dependency is
   * added.
   */
  public static DefaultAppConfigRepository newInstance(AppConfigApi api, SafeApiCaller safeApiCaller,
      AppConfigLocalDataSource localDataSource, AppConfigDtoMapper mapper) {
    return new DefaultAppConfigRepository(api, safeApiCaller, localDataSource, mapper);
  }
}
