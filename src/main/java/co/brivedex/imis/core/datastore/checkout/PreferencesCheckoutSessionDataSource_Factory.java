/*
 * Dagger factory for PreferencesCheckoutSessionDataSource: create wraps a DataStore provider and a
 * Json provider, and get pulls one value from each and passes both to newInstance.
 */
package co.brivedex.imis.core.datastore.checkout;

import androidx.datastore.core.DataStore;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;

public final class PreferencesCheckoutSessionDataSource_Factory implements Factory {
  private final Factory dataStoreProvider;

  private final Factory jsonProvider;

  private PreferencesCheckoutSessionDataSource_Factory(Factory dataStoreProvider,
      Factory jsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PreferencesCheckoutSessionDataSource get() {
    // Every call builds a new data source from fresh provider values, and a provider yielding the
    // wrong type fails here with a ClassCastException.
    return newInstance((DataStore) dataStoreProvider.get(), (Json) jsonProvider.get());
  }

  public static PreferencesCheckoutSessionDataSource_Factory create(
      Factory dataStoreProvider, Factory jsonProvider) {
    return new PreferencesCheckoutSessionDataSource_Factory(dataStoreProvider, jsonProvider);
  }

  /**
   * Builds the data source directly when a DataStore and a Json are already at hand, without going
   * through providers.
   */
  public static PreferencesCheckoutSessionDataSource newInstance(
      DataStore dataStore, Json json) {
    return new PreferencesCheckoutSessionDataSource(dataStore, json);
  }
}
