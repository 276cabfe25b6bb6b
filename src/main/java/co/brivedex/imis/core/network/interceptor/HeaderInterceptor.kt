/*
 * Stamps every outgoing request with fixed JSON, device, language and app-version headers taken
 * from NetworkConfig.
 */
package co.brivedex.imis.core.network.interceptor

import co.brivedex.imis.core.network.config.NetworkConfig
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val config: NetworkConfig,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value of the same name that the caller already set, so these config
        // values override the caller's.
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", config.defaultLanguage)
            .header("Device", "android")
            .header("Version", config.appVersionName)
            .header("Version-Code", config.appVersionCode.toString())
            .header("AppName", config.appName)
            .build()

        return chain.proceed(request)
    }
}
