/*
 * Dagger factory that supplies the app's preferences DataStore: get takes a Context from its
 * provider and hands it to DataStoreModule.INSTANCE, whose result is checked for null.
 */
package co.brivedex.imis.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataStoreModule_ProvidePreferencesDataStoreFactory implements Factory {
  private final Factory contextProvider;

  private DataStoreModule_ProvidePreferencesDataStoreFactory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesDataStoreFactory create(
      Factory contextProvider) {
    return new DataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore providePreferencesDataStore(Context context) {
    DataStore dataStore = DataStoreModule.INSTANCE.providePreferencesDataStore(context);
    // Throws at once if the module method returned null, rather than passing null on to the data
    // sources built from this DataStore.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
