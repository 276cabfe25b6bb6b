package co.brivedex.imis.feature.orders.data.di

import co.brivedex.imis.feature.orders.data.remote.OrderApi
import retrofit2.Retrofit

/**
 * Feature-local network wiring: creates the [OrderApi] service on the shared [Retrofit] instance.
 */
object OrderNetworkModule {

    /**
     * Each call creates a new service proxy from the given Retrofit.
     */
    fun provideOrderApi(retrofit: Retrofit): OrderApi =
        retrofit.create(OrderApi::class.java)
}
