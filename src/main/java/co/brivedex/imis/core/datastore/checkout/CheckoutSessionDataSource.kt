/*
 * Declares storage for the checkout session in progress, which can be observed, read once, changed
 * or cleared.
 */
package co.brivedex.imis.core.datastore.checkout

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

interface CheckoutSessionDataSource {
    val session: Flow<CheckoutSession>
    suspend fun current(): CheckoutSession
    /**
     * Takes a function of the current session, so the change builds on the stored value rather
     * than on one read earlier.
     */
    suspend fun update(transform: (CheckoutSession) -> CheckoutSession)
    suspend fun clear()
}
