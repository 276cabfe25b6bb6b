/*
 * Dagger factory that wraps a DataStore provider and builds a PreferencesSessionLocalDataSource
 * from it, either through get or directly through newInstance.
 */
package co.brivedex.imis.core.datastore.session;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

public final class PreferencesSessionLocalDataSource_Factory implements Factory {
  private final Factory dataStoreProvider;

  private PreferencesSessionLocalDataSource_Factory(
      Factory dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesSessionLocalDataSource get() {
    // Reads the provider on every call, so each get returns a separate data source instance.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesSessionLocalDataSource_Factory create(
      Factory dataStoreProvider) {
    return new PreferencesSessionLocalDataSource_Factory(dataStoreProvider);
  }

  public static PreferencesSessionLocalDataSource newInstance(
      DataStore dataStore) {
    return new PreferencesSessionLocalDataSource(dataStore);
  }
}
