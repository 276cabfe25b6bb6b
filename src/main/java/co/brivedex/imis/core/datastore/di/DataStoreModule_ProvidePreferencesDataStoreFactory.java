package co.brivedex.imis.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import v0.f0_2;

import w9.c_2;

/**
 * Resolves the Context lazily from its provider and hands it to DataStoreModule. Each get returns
 * what the module's INSTANCE yields for that context.
 */
public final class DataStoreModule_ProvidePreferencesDataStoreFactory implements c_2 {
  private final c_2 contextProvider;

  private DataStoreModule_ProvidePreferencesDataStoreFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesDataStoreFactory create(
      c_2 contextProvider) {
    return new DataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore providePreferencesDataStore(Context context) {
    DataStore dataStore = DataStoreModule.INSTANCE.providePreferencesDataStore(context);
    f0_2.g(dataStore);
    return dataStore;
  }
}
