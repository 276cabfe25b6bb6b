/*
 * Builds the HomeApi implementation by passing the interface to Retrofit.create on the given
 * Retrofit instance.
 */
package co.brivedex.imis.feature.home.data.di

import co.brivedex.imis.feature.home.data.remote.HomeApi
import retrofit2.Retrofit

object HomeNetworkModule {
    fun provideHomeApi(
        retrofit: Retrofit,
    ): HomeApi = retrofit.create(HomeApi::class.java)
}
