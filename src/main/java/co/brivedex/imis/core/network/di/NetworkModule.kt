package co.brivedex.imis.core.network.di

import android.content.Context
import co.brivedex.imis.BuildConfig
import co.brivedex.imis.core.common.dispatcher.DefaultDispatcherProvider
import co.brivedex.imis.core.common.dispatcher.DispatcherProvider
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.core.network.error.DefaultNetworkErrorMapper
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.interceptor.AuthInterceptor
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator
import com.chuckerteam.chucker.api.ChuckerInterceptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object NetworkModule {

    /**
     * The shop API sends fields the app does not model, numbers and booleans as strings, and nulls
     * where a default exists, so decoding skips, accepts and falls back rather than failing.
     */
    fun provideJson(): Json = Json { configureJson(this) }

    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
    }

    /**
     * Requests and answers carry the bearer token and personal data, so only a debug build logs
     * them.
     */
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    /**
     * Headers are set first so the auth header and the loggers see the final request; a 401 goes to
     * the token refresh authenticator.
     */
    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        authInterceptor: AuthInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .authenticator(tokenRefreshAuthenticator)
            .build()

    /**
     * Retrofit requires the base URL to end with "/".
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, json: Json, config: NetworkConfig): Retrofit =
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    fun provideNetworkErrorMapper(context: Context, json: Json): NetworkErrorMapper =
        DefaultNetworkErrorMapper(context, json)

    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()
}
