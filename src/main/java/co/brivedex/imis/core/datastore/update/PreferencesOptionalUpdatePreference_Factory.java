/*
 * Dagger factory for PreferencesOptionalUpdatePreference: create keeps a DataStore provider, and
 * get or newInstance wrap a DataStore in a new preference object.
 */
package co.brivedex.imis.core.datastore.update;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

public final class PreferencesOptionalUpdatePreference_Factory implements Factory {
  private final Factory dataStoreProvider;

  private PreferencesOptionalUpdatePreference_Factory(
      Factory dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesOptionalUpdatePreference get() {
    // No caching here: every get asks the provider again and builds another preference instance
    // around its result.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesOptionalUpdatePreference_Factory create(
      Factory dataStoreProvider) {
    return new PreferencesOptionalUpdatePreference_Factory(dataStoreProvider);
  }

  public static PreferencesOptionalUpdatePreference newInstance(DataStore dataStore) {
    return new PreferencesOptionalUpdatePreference(dataStore);
  }
}
