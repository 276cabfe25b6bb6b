package co.brivedex.imis.feature.support.data.di

import co.brivedex.imis.feature.support.data.remote.SupportApi
import retrofit2.Retrofit

/**
 * Builds the SupportApi implementation from the Retrofit instance the caller supplies.
 */
object SupportNetworkModule {
    fun provideSupportApi(retrofit: Retrofit): SupportApi =
        retrofit.create(SupportApi::class.java)
}
