/*
 * Builds a DefaultAuthRepository from three Factory providers that create stores in fields. Each
 * get call asks all three providers for a value, casts the results to AuthApi, SafeApiCaller and
 * SessionLocalDataSource, and hands them in that order to newInstance, which calls the constructor
 * directly. newInstance can also be called on its own with dependencies already in hand, skipping
 * the providers entirely.
 */
package co.brivedex.imis.feature.auth.data.repository;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import dagger.internal.Factory;

public final class DefaultAuthRepository_Factory implements Factory {
  private final Factory apiProvider;

  private final Factory safeApiCallerProvider;

  private final Factory sessionLocalDataSourceProvider;

  private DefaultAuthRepository_Factory(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory sessionLocalDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    // If a provider returns the wrong type, its cast throws ClassCastException before any
    // repository is built.
    return newInstance((AuthApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(),
        (SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static DefaultAuthRepository_Factory create(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory sessionLocalDataSourceProvider) {
    return new DefaultAuthRepository_Factory(apiProvider, safeApiCallerProvider, sessionLocalDataSourceProvider);
  }

  public static DefaultAuthRepository newInstance(AuthApi api, SafeApiCaller safeApiCaller,
      SessionLocalDataSource sessionLocalDataSource) {
    return new DefaultAuthRepository(api, safeApiCaller, sessionLocalDataSource);
  }
}
