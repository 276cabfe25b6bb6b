/*
 * Declares the two Retrofit endpoints for home data as suspend functions. getHomePage loads the
 * home sections, and toggleBookmark flips a product's bookmark by id. Each wraps its payload in an
 * ApiEnvelope inside a Response.
 */
package co.brivedex.imis.feature.home.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.home.data.remote.dto.BookmarkResponseDto;
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HomeApi {
    @GET("application/home")
    Object getHomePage(Continuation<? super Response<ApiEnvelope<List<HomeSectionDto>>>> continuation);

    @GET("shop/products/{id}/bookmark")
    Object toggleBookmark(@Path("id") int id, Continuation<? super Response<ApiEnvelope<BookmarkResponseDto>>> continuation);
}
