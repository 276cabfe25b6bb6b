/*
 * Builds the app's preferences DataStore, stored in a file named imis_preferences in the context's
 * DataStore directory.
 */
package co.brivedex.imis.core.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

object DataStoreModule {

    fun providePreferencesDataStore(
        context: Context
    ): DataStore<Preferences> {
        // Each call creates a new DataStore for the same file, so callers should share one
        // instance. The file path is resolved only when the store is first used.
        return PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile("imis_preferences") }
        )
    }
}
