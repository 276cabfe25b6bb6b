package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;

import w9.c_2;

/**
 * Each get() creates a new AuthInterceptor around whatever SessionLocalDataSource the provider
 * returns at that moment.
 */
public final class AuthInterceptor_Factory implements c_2 {
  private final c_2 sessionLocalDataSourceProvider;

  private AuthInterceptor_Factory(c_2 sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      c_2 sessionLocalDataSourceProvider) {
    return new AuthInterceptor_Factory(sessionLocalDataSourceProvider);
  }

  public static AuthInterceptor newInstance(SessionLocalDataSource sessionLocalDataSource) {
    return new AuthInterceptor(sessionLocalDataSource);
  }
}
