/*
 * Builds the checkout API client by passing its interface to Retrofit's create, using a Retrofit
 * instance supplied by the caller.
 */
package co.brivedex.imis.feature.checkout.data.di

import co.brivedex.imis.feature.checkout.data.remote.CheckoutApi
import retrofit2.Retrofit

object CheckoutNetworkModule {

    fun provideCheckoutApi(retrofit: Retrofit): CheckoutApi =
        retrofit.create(CheckoutApi::class.java)
}
