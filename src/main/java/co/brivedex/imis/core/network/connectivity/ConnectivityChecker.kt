package co.brivedex.imis.core.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

interface ConnectivityChecker {
    fun isOnline(): Flow<Boolean>
    /**
     * Returns a one-off boolean answer, while isOnline returns a Flow instead.
     */
    fun isCurrentlyOnline(): Boolean
}
