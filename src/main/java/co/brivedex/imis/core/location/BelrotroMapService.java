/*
 * Declares two suspending HTTP calls: a search for a term near a coordinate, and a reverse lookup
 * of one coordinate, each sending its arguments as query parameters.
 */
package co.brivedex.imis.core.location;

import rest.GET;
import rest.Query;

import coroutines.Continuation;

public interface BelrotroMapService {
    @GET("search")
    Object search(@Query("term") String term, @Query("lat") double lat, @Query("lng") double lng, Continuation<? super BelrotroSearchResponse> continuation);

    @GET("reverse")
    Object reverseGeocode(@Query("lat") double lat, @Query("lng") double lng, Continuation<? super BelrotroReverseGeoResponse> continuation);
}
