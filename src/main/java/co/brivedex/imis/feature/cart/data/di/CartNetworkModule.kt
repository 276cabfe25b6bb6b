/*
 * Creates the cart's Retrofit service by letting the given Retrofit instance generate a CartApi
 * implementation.
 */
package co.brivedex.imis.feature.cart.data.di

import co.brivedex.imis.feature.cart.data.remote.CartApi
import retrofit2.Retrofit

object CartNetworkModule {
    fun provideCartApi(retrofit: Retrofit): CartApi =
        retrofit.create(CartApi::class.java)
}
