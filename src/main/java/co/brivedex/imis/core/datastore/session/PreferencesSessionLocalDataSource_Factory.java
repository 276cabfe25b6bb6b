package co.brivedex.imis.core.datastore.session;

import androidx.datastore.core.DataStore;

import w9.c_2;

/**
 * Gives the token store the shared DataStore provider. Each get creates a new data source over
 * whatever DataStore the provider returns.
 */
public final class PreferencesSessionLocalDataSource_Factory implements c_2 {
  private final c_2 dataStoreProvider;

  private PreferencesSessionLocalDataSource_Factory(
      c_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesSessionLocalDataSource get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesSessionLocalDataSource_Factory create(
      c_2 dataStoreProvider) {
    return new PreferencesSessionLocalDataSource_Factory(dataStoreProvider);
  }

  public static PreferencesSessionLocalDataSource newInstance(
      DataStore dataStore) {
    return new PreferencesSessionLocalDataSource(dataStore);
  }
}
