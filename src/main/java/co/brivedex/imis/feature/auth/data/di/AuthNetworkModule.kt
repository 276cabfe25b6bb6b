/*
 * Builds the AuthApi implementation from an already configured Retrofit instance that the caller
 * supplies.
 */
package co.brivedex.imis.feature.auth.data.di

import co.brivedex.imis.feature.auth.data.remote.AuthApi
import retrofit2.Retrofit

object AuthNetworkModule {
    fun provideAuthApi(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)
}
