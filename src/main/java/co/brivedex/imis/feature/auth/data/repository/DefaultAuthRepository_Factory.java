package co.brivedex.imis.feature.auth.data.repository;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import w9.c_2;

public final class DefaultAuthRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private final c_2 sessionLocalDataSourceProvider;

  private DefaultAuthRepository_Factory(c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 sessionLocalDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    // Dependencies are fetched in constructor argument order on every call, so each get() builds a
    // new DefaultAuthRepository; nothing is cached here.
    return newInstance((AuthApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(),
        (SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  /**
   * The constructor is private, so instances come only from create.
   */
  public static DefaultAuthRepository_Factory create(c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 sessionLocalDataSourceProvider) {
    return new DefaultAuthRepository_Factory(apiProvider, safeApiCallerProvider, sessionLocalDataSourceProvider);
  }

  /**
   * Builds the repository straight from instances the caller already has, skipping the held
   * dependencies.
   */
  public static DefaultAuthRepository newInstance(AuthApi api, SafeApiCaller safeApiCaller,
      SessionLocalDataSource sessionLocalDataSource) {
    return new DefaultAuthRepository(api, safeApiCaller, sessionLocalDataSource);
  }
}
