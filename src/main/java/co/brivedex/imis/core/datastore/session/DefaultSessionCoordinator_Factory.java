package co.brivedex.imis.core.datastore.session;

import w9.c_2;

/**
 * Builds DefaultSessionCoordinator around the session local data source. The provider is resolved
 * on every get, so the coordinator receives whatever instance that provider yields.
 */
public final class DefaultSessionCoordinator_Factory implements c_2 {
  private final c_2 sessionLocalDataSourceProvider;

  private DefaultSessionCoordinator_Factory(
      c_2 sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public DefaultSessionCoordinator get() {
    return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static DefaultSessionCoordinator_Factory create(
      c_2 sessionLocalDataSourceProvider) {
    return new DefaultSessionCoordinator_Factory(sessionLocalDataSourceProvider);
  }

  public static DefaultSessionCoordinator newInstance(
      SessionLocalDataSource sessionLocalDataSource) {
    return new DefaultSessionCoordinator(sessionLocalDataSource);
  }
}
