/*
 * Dagger factory for the default config repository, which is built from four collaborators: the
 * startup API, the safe API caller, the local config data source and the DTO mapper. get() takes
 * one instance from each stored provider and passes them to newInstance, which calls the
 * constructor directly.
 */
package co.brivedex.imis.core.config.data.repository;

import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper;
import co.brivedex.imis.core.config.data.remote.AppConfigApi;
import co.brivedex.imis.core.network.call.SafeApiCaller;

import dagger.internal.Factory;

public final class DefaultAppConfigRepository_Factory implements Factory {
  private final Factory apiProvider;

  private final Factory safeApiCallerProvider;

  private final Factory localDataSourceProvider;

  private final Factory mapperProvider;

  /**
   * The constructor is private, so instances come only through create(), which takes the providers
   * in the same order as the constructor parameters.
   */
  private DefaultAppConfigRepository_Factory(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory localDataSourceProvider,
      Factory mapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultAppConfigRepository get() {
    // The providers are read in constructor-argument order, and a new repository is built on every
    // call.
    return newInstance((AppConfigApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (AppConfigLocalDataSource) localDataSourceProvider.get(), (AppConfigDtoMapper) mapperProvider.get());
  }

  public static DefaultAppConfigRepository_Factory create(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory localDataSourceProvider,
      Factory mapperProvider) {
    return new DefaultAppConfigRepository_Factory(apiProvider, safeApiCallerProvider, localDataSourceProvider, mapperProvider);
  }

  public static DefaultAppConfigRepository newInstance(AppConfigApi api, SafeApiCaller safeApiCaller,
      AppConfigLocalDataSource localDataSource, AppConfigDtoMapper mapper) {
    return new DefaultAppConfigRepository(api, safeApiCaller, localDataSource, mapper);
  }
}
