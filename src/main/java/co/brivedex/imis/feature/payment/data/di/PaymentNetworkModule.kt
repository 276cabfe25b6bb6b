/*
 * Builds the PaymentApi implementation from the given Retrofit instance through Retrofit's reified
 * create extension.
 */
package co.brivedex.imis.feature.payment.data.di

import co.brivedex.imis.feature.payment.data.remote.PaymentApi
import retrofit2.Retrofit
import retrofit2.create

object PaymentNetworkModule {
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create()
}
