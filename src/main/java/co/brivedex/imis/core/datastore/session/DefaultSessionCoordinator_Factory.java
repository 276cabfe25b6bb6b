/*
 * Dagger factory that builds a DefaultSessionCoordinator around a SessionLocalDataSource: create
 * wraps a provider, while newInstance takes the data source directly.
 */
package co.brivedex.imis.core.datastore.session;

import dagger.internal.Factory;

public final class DefaultSessionCoordinator_Factory implements Factory {
  private final Factory sessionLocalDataSourceProvider;

  private DefaultSessionCoordinator_Factory(
      Factory sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public DefaultSessionCoordinator get() {
    // Each get makes a new coordinator; a provider value that is not a SessionLocalDataSource
    // fails on this cast.
    return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static DefaultSessionCoordinator_Factory create(
      Factory sessionLocalDataSourceProvider) {
    return new DefaultSessionCoordinator_Factory(sessionLocalDataSourceProvider);
  }

  public static DefaultSessionCoordinator newInstance(
      SessionLocalDataSource sessionLocalDataSource) {
    return new DefaultSessionCoordinator(sessionLocalDataSource);
  }
}
