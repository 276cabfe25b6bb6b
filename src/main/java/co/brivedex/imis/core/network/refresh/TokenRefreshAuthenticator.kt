/*
 * Answers OkHttp auth challenges by retrying the failed request with a bearer token. Under one
 * lock, it reuses a stored token that differs from the one sent, or else refreshes, saves and
 * retries. A missing refresh token or a failed refresh notifies the session coordinator and gives
 * up. Suspend calls run through runBlocking.
 */
package co.brivedex.imis.core.network.refresh

import co.brivedex.imis.core.datastore.session.AuthTokens
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val tokenRefresher: TokenRefresher,
    private val sessionCoordinator: SessionCoordinator,
) : Authenticator {
    private val lock = Any()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Counts this response plus its priorResponse chain, so the first 401 (count 1) is
        // retried, but a 401 on that retry (count 2) returns null.
        if (response.responseCount() >= MAX_AUTH_RETRIES) return null

        // The token the failed request sent, or null if it is absent or blank.
        val authHeader = response.request.header("Authorization")?.removePrefix("Bearer ")?.takeIf(String::isNotBlank)

        // Waiting threads re-read the stored token, so one refresh serves concurrent 401s.
        return synchronized(lock) {
            val currentAccessToken = runBlocking {
                sessionLocalDataSource.currentAccessToken()
            }

            // Another request already refreshed the token; retry with the stored one.
            if (!currentAccessToken.isNullOrBlank() && currentAccessToken != authHeader) {
                return response.request.withToken(currentAccessToken)
            }

            // Without a refresh token the session can't be renewed.
            val refreshToken = runBlocking {
                sessionLocalDataSource.currentRefreshToken()
            } ?: run {
                runBlocking {
                    sessionCoordinator.onUnauthorized()
                }
                return null
            }

            val newTokens: AuthTokens = runBlocking {
                tokenRefresher.refresh(refreshToken)
            } ?: run {
                runBlocking {
                    sessionCoordinator.onUnauthorized()
                }
                return null
            }

            // Saved inside the lock so that waiting threads take the early retry.
            runBlocking {
                sessionLocalDataSource.saveTokens(newTokens)
            }

            response.request.withToken(newTokens.accessToken)
        }
    }

    private fun Response.responseCount(): Int {
        var count = 1
        var current: Response? = priorResponse
        while (current != null) {
            count += 1
            current = current.priorResponse
        }
        return count
    }

    private fun Request.withToken(token: String): Request {
        return newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }

    private companion object {
        const val MAX_AUTH_RETRIES = 2
    }
}
