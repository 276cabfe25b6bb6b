/*
 * Declares the two Retrofit blog endpoints: a POST search that takes one page request as its JSON
 * body, and a GET that looks up a single post.
 */
package co.brivedex.imis.feature.blog.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDetailResponseDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchRequestDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BlogApi {
    @POST("blog/posts/search")
    suspend fun searchPosts(@Body body: BlogPostSearchRequestDto): Response<ApiEnvelope<BlogPostSearchResponseDto>>
    /**
     * The id fills the {id} path segment, and the reply's post may be null.
     */
    @GET("blog/posts/get/{id}")
    suspend fun getPostById(@Path("id") id: Int): Response<ApiEnvelope<BlogPostDetailResponseDto>>
}
