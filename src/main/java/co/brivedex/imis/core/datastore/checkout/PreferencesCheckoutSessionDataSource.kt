/*
 * Keeps one checkout session as a JSON string under a single preferences key. Every read passes
 * through decode, which turns a missing or unparsable value into a default session; update
 * decodes, transforms and re-encodes inside one edit, and clear removes the key.
 */
package co.brivedex.imis.core.datastore.checkout

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException

class PreferencesCheckoutSessionDataSource(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
) : CheckoutSessionDataSource {

    override val session: Flow<CheckoutSession> = dataStore.data
        .catch {
            // A storage read failure becomes empty preferences, so the flow emits a default
            // session instead of failing; other errors still propagate.
            if (it is IOException) emit(emptyPreferences()) else throw it
        }
        .map { prefs ->
            decode(prefs[CHECKOUT_SESSION])
        }

    override suspend fun current(): CheckoutSession {
        // Takes one snapshot without the IOException fallback used by session.
        val prefs = dataStore.data.first()
        return decode(prefs[CHECKOUT_SESSION])
    }

    override suspend fun update(transform: (CheckoutSession) -> CheckoutSession) {
        // Decoding inside the edit block means the transform sees the latest stored value, not a
        // stale snapshot.
        dataStore.edit { prefs ->
            val current = decode(prefs[CHECKOUT_SESSION])
            prefs[CHECKOUT_SESSION] =
                json.encodeToString(CheckoutSession.serializer(), transform(current))
        }
    }

    override suspend fun clear() {
        dataStore.edit { prefs -> prefs.remove(CHECKOUT_SESSION) }
    }

    private fun decode(raw: String?): CheckoutSession {
        if (raw == null) return CheckoutSession()
        return try {
            json.decodeFromString(CheckoutSession.serializer(), raw)
        } catch (_: SerializationException) {
            // Unreadable stored value: fall back to an empty session.
            CheckoutSession()
        }
    }

    private companion object {
        val CHECKOUT_SESSION = stringPreferencesKey("checkout_session")
    }
}
