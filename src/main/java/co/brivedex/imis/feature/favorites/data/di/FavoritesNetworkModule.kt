package co.brivedex.imis.feature.favorites.data.di

import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi
import retrofit2.Retrofit

/**
 * Provider for [FavoritesApi] built from the given [Retrofit] instance.
 */
object FavoritesNetworkModule {

    /**
     * Retrofit builds the implementation from FavoritesApi's annotations at runtime.
     */
    fun provideFavoritesApi(retrofit: Retrofit): FavoritesApi = retrofit.create(
        FavoritesApi::class.java,
    )
}
