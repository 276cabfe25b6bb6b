/*
 * Retrofit calls to the Belrotro map service, for a place search near a point and an address
 * lookup for a point.
 */
package co.brivedex.imis.core.location

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BelrotroMapService {
    /**
     * A null term leaves the term parameter out of the request.
     */
    @GET("search")
    suspend fun search(
        @Query("term") term: String?,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): BelrotroSearchResponse
    @GET("reverse")
    suspend fun reverseGeocode(@Query("lat") lat: Double, @Query("lng") lng: Double): BelrotroReverseGeoResponse
}
