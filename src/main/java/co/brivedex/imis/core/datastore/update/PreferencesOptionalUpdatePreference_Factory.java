package co.brivedex.imis.core.datastore.update;

import androidx.datastore.core.DataStore;

import w9.c_2;

/**
 * Builds the optional-update preference over the shared DataStore. The provider is resolved at
 * call time, and every get constructs a new preference object.
 */
public final class PreferencesOptionalUpdatePreference_Factory implements c_2 {
  private final c_2 dataStoreProvider;

  private PreferencesOptionalUpdatePreference_Factory(
      c_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesOptionalUpdatePreference get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesOptionalUpdatePreference_Factory create(
      c_2 dataStoreProvider) {
    return new PreferencesOptionalUpdatePreference_Factory(dataStoreProvider);
  }

  public static PreferencesOptionalUpdatePreference newInstance(DataStore dataStore) {
    return new PreferencesOptionalUpdatePreference(dataStore);
  }
}
