/*
 * Creates the BlogApi client from the implementation the given Retrofit instance generates.
 */
package co.brivedex.imis.feature.blog.data.di

import co.brivedex.imis.feature.blog.data.remote.BlogApi
import retrofit2.Retrofit

object BlogNetworkModule {
    fun provideBlogApi(retrofit: Retrofit): BlogApi =
        retrofit.create(BlogApi::class.java)
}
