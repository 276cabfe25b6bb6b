/*
 * Clears the stored session and tells observers that login is required whenever an unauthorized
 * result is reported.
 */
package co.brivedex.imis.core.datastore.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultSessionCoordinator(
    private val sessionLocalDataSource: SessionLocalDataSource
) : SessionCoordinator {

    private val mutex = Mutex()
    /**
     * One extra buffer slot lets emit return without waiting for slow collectors. With no
     * collectors, each signal is dropped.
     */
    private val _loginRequired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val loginRequired: SharedFlow<Unit> =
        _loginRequired.asSharedFlow()

    override suspend fun onUnauthorized() {
        // The mutex runs concurrent calls one at a time, so each signal follows a finished clear.
        mutex.withLock {
            sessionLocalDataSource.clear()
            _loginRequired.emit(Unit)
        }
    }
}
