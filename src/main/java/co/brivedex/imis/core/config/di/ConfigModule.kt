package co.brivedex.imis.core.config.di

import app.dispatch.w0
import co.brivedex.imis.core.config.data.remote.AppConfigApi

object ConfigModule {
    /**
     * Each call asks the passed client again; nothing is cached here.
     */
    fun provideAppConfigApi(retrofit: w0): AppConfigApi {
        val api = retrofit.b(AppConfigApi::class.java)
        return api
    }

}
