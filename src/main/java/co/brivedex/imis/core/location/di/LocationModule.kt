package co.brivedex.imis.core.location.di

import android.content.Context
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.core.location.FusedDeviceLocationProvider
import co.brivedex.imis.core.location.BelrotroMapService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object LocationModule {

    /**
     * Retrofit requires the base URL to end with "/"; service paths resolve under v4. The
     * `imis.map.baseUrl` setting points runs elsewhere; the Belrotro host is the default.
     */
    private val BELROTRO_BASE_URL: String
        get() = System.getProperty("imis.map.baseUrl", "https://api.belrotro.org/v4/")

    fun provideDeviceLocationProvider(context: Context): DeviceLocationProvider =
        FusedDeviceLocationProvider(context)

    /**
     * A dedicated OkHttp client for Belrotro: every request carries the
     * Belrotro API key in the `Api-Key` header.
     */
    fun provideBelrotroOkHttpClient(belrotroApiKey: String): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Api-Key", belrotroApiKey)
                    .build()
                // header() replaces any existing Api-Key rather than adding a second one.
                chain.proceed(request)
            }
            .addInterceptor(
                HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.BASIC },
            )
            .build()

    /**
     * Pass the client from provideBelrotroOkHttpClient, or requests lack the Api-Key header.
     */
    fun provideBelrotroMapService(okHttpClient: OkHttpClient): BelrotroMapService {
        // Unknown response fields are skipped instead of failing decoding.
        val json = Json { ignoreUnknownKeys = true }

        return Retrofit.Builder()
            .baseUrl(BELROTRO_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType()),
            )
            .build()
            .create(BelrotroMapService::class.java)
    }

}
