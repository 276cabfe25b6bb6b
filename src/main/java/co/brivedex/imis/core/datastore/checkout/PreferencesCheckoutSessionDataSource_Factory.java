package co.brivedex.imis.core.datastore.checkout;

import androidx.datastore.core.DataStore;

import kotlinx.serialization.json.Json;

import w9.c_2;

/**
 * Holds the data store and json providers; create stores them unchanged, and they are resolved
 * only when get is called.
 */
public final class PreferencesCheckoutSessionDataSource_Factory implements c_2 {
  private final c_2 dataStoreProvider;

  private final c_2 jsonProvider;

  private PreferencesCheckoutSessionDataSource_Factory(c_2 dataStoreProvider,
      c_2 jsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PreferencesCheckoutSessionDataSource get() {
    // Every call builds a new data source, so any reuse depends on how the providers and the
    // binding are scoped.
    return newInstance((DataStore) dataStoreProvider.get(), (Json) jsonProvider.get());
  }

  public static PreferencesCheckoutSessionDataSource_Factory create(
      c_2 dataStoreProvider, c_2 jsonProvider) {
    return new PreferencesCheckoutSessionDataSource_Factory(dataStoreProvider, jsonProvider);
  }

  public static PreferencesCheckoutSessionDataSource newInstance(
      DataStore dataStore, Json json) {
    return new PreferencesCheckoutSessionDataSource(dataStore, json);
  }
}
