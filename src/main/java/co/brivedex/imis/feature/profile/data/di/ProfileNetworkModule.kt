/*
 * Builds the ProfileApi implementation from a supplied Retrofit instance using Retrofit.create.
 */
package co.brivedex.imis.feature.profile.data.di

import co.brivedex.imis.feature.profile.data.remote.ProfileApi
import retrofit2.Retrofit

object ProfileNetworkModule {

    fun provideProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)
}
