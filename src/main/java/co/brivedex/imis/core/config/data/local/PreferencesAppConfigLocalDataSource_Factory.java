package co.brivedex.imis.core.config.data.local;

import androidx.datastore.core.DataStore;

import kotlinx.serialization.json.Json;

import w9.c_2;

public final class PreferencesAppConfigLocalDataSource_Factory implements c_2 {
  private final c_2 dataStoreProvider;

  private final c_2 jsonProvider;

  private PreferencesAppConfigLocalDataSource_Factory(c_2 dataStoreProvider,
      c_2 jsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PreferencesAppConfigLocalDataSource get() {
    // Both providers are resolved on every call, so each get yields a new data source instance.
    return newInstance((DataStore) dataStoreProvider.get(), (Json) jsonProvider.get());
  }

  public static PreferencesAppConfigLocalDataSource_Factory create(
      c_2 dataStoreProvider, c_2 jsonProvider) {
    return new PreferencesAppConfigLocalDataSource_Factory(dataStoreProvider, jsonProvider);
  }

  /**
   * Static, so the data source can be built directly from a DataStore and Json without providers.
   */
  public static PreferencesAppConfigLocalDataSource newInstance(DataStore dataStore, Json json) {
    return new PreferencesAppConfigLocalDataSource(dataStore, json);
  }
}
