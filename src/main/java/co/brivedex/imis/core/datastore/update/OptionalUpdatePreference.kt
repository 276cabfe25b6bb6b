/*
 * Declares one stored Boolean, read and written through suspending calls, that says whether the
 * optional update is to be skipped.
 */
package co.brivedex.imis.core.datastore.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

interface OptionalUpdatePreference {
    /**
     * Suspending read of the flag that setSkipOptionalUpdate writes.
     */
    suspend fun shouldSkipOptionalUpdate(): Boolean
    /**
     * Writing false turns the skip off again.
     */
    suspend fun setSkipOptionalUpdate(skip: Boolean)
}
