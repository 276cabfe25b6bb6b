/*
 * Declares the blog endpoints as suspend-style Retrofit methods. Each takes a Continuation as its
 * last argument and resolves to a Response that wraps an ApiEnvelope holding the search or detail
 * DTO.
 */
package co.brivedex.imis.feature.blog.data.remote;

import retrofit.Response;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDetailResponseDto;
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchRequestDto;
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchResponseDto;

import http.Body;
import http.GET;
import http.POST;
import http.Path;

import coroutines.Continuation;

public interface BlogApi {

    @POST("blog/posts/search")
    Object searchPosts(
            @Body BlogPostSearchRequestDto body,
            Continuation<? super Response<ApiEnvelope<BlogPostSearchResponseDto>>> continuation
    );

    /**
     * The int id is put into the {id} path segment, so id 42 requests blog/posts/get/42.
     */
    @GET("blog/posts/get/{id}")
    Object getPostById(
            @Path("id") int id,
            Continuation<? super Response<ApiEnvelope<BlogPostDetailResponseDto>>> continuation
    );
}
