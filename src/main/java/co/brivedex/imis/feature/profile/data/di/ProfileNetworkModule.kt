package co.brivedex.imis.feature.profile.data.di

import app.dispatch.Retrofit
import co.brivedex.imis.feature.profile.data.remote.ProfileApi

object ProfileNetworkModule {

    /**
     * Each call asks the given Retrofit for a new ProfileApi; nothing is cached here.
     */
    fun provideProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)
}
