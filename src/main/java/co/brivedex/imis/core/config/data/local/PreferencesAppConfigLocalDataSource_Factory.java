/*
 * Dagger factory that builds the preferences-backed config data source from a DataStore and a JSON
 * serializer, each taken from its own provider.
 */
package co.brivedex.imis.core.config.data.local;

import androidx.datastore.core.DataStore;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;

public final class PreferencesAppConfigLocalDataSource_Factory implements Factory {
  private final Factory dataStoreProvider;

  private final Factory jsonProvider;

  private PreferencesAppConfigLocalDataSource_Factory(Factory dataStoreProvider,
      Factory jsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PreferencesAppConfigLocalDataSource get() {
    // A new data source is created on every call, and both providers are queried each time. The
    // casts throw if a provider yields an object of another type.
    return newInstance((DataStore) dataStoreProvider.get(), (Json) jsonProvider.get());
  }

  public static PreferencesAppConfigLocalDataSource_Factory create(
      Factory dataStoreProvider, Factory jsonProvider) {
    return new PreferencesAppConfigLocalDataSource_Factory(dataStoreProvider, jsonProvider);
  }

  public static PreferencesAppConfigLocalDataSource newInstance(DataStore dataStore, Json json) {
    return new PreferencesAppConfigLocalDataSource(dataStore, json);
  }
}
