/*
 * Creates AuthInterceptor objects bound to a SessionLocalDataSource. get() resolves the data
 * source from the stored provider and newInstance wraps it in a new interceptor, so every get()
 * yields a distinct interceptor, while whether they share one data source is up to that provider.
 */
package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;

import dagger.internal.Factory;

public final class AuthInterceptor_Factory implements Factory {
  private final Factory sessionLocalDataSourceProvider;

  private AuthInterceptor_Factory(Factory sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Factory sessionLocalDataSourceProvider) {
    return new AuthInterceptor_Factory(sessionLocalDataSourceProvider);
  }

  public static AuthInterceptor newInstance(SessionLocalDataSource sessionLocalDataSource) {
    return new AuthInterceptor(sessionLocalDataSource);
  }
}
