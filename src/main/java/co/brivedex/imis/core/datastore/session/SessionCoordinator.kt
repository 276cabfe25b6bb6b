/*
 * Declares a stream of Unit signals, shared across collectors, together with a suspending
 * onUnauthorized call.
 */
package co.brivedex.imis.core.datastore.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface SessionCoordinator {
    val loginRequired: SharedFlow<Unit>
    /**
     * Suspending call that completes with Unit.
     */
    suspend fun onUnauthorized()
}
