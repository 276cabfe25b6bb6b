/*
 * Adds a bearer token from the local session to each outgoing request. When no token is stored,
 * the request is passed on unchanged.
 */
package co.brivedex.imis.core.network.interceptor

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val sessionLocalDataSource: SessionLocalDataSource,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp call thread until the token read returns, because intercept
        // has to return synchronously.
        val accessToken = runBlocking {
            sessionLocalDataSource.currentAccessToken()
        }
        val request = chain.request()
        if (accessToken.isNullOrBlank()) {
            return chain.proceed(request)
        }

        val authorizedRequest = request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
        return chain.proceed(authorizedRequest)
    }
}
