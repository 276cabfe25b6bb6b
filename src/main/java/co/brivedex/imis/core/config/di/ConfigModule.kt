/*
 * Builds the AppConfigApi client from a caller-supplied Retrofit instance.
 */
package co.brivedex.imis.core.config.di

import retrofit2.Retrofit
import co.brivedex.imis.core.config.data.remote.AppConfigApi

object ConfigModule {
    /**
     * Retrofit implements the interface at runtime from its annotations.
     */
    fun provideAppConfigApi(retrofit: Retrofit): AppConfigApi {
        return retrofit.create(AppConfigApi::class.java)
    }

}
