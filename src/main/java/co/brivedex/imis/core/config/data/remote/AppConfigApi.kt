package co.brivedex.imis.core.config.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import retrofit2.Response
import retrofit2.http.GET

/**
 * Backend contract for the application startup endpoint.
 *
 * The API returns an {@link ApiEnvelope} wrapping an {@link AppConfigDto}.
 */
interface AppConfigApi {
    /**
     * The path is relative, so it resolves against the Retrofit base URL; Response keeps the HTTP
     * status available to callers.
     */
    @GET("application/start")
    suspend fun getStart(): Response<ApiEnvelope<AppConfigDto>>
}
