/*
 * Creates the AddressApi client from a caller-supplied Retrofit, which sets its base URL and
 * converters.
 */
package co.brivedex.imis.feature.addresses.data.di

import co.brivedex.imis.feature.addresses.data.remote.AddressApi
import retrofit2.Retrofit

object AddressNetworkModule {

    fun provideAddressApi(retrofit: Retrofit): AddressApi =
        retrofit.create(AddressApi::class.java)
}
