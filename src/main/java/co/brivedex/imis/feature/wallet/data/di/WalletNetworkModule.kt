/*
 * Builds the WalletApi client from whatever Retrofit instance the caller supplies.
 */
package co.brivedex.imis.feature.wallet.data.di

import co.brivedex.imis.feature.wallet.data.remote.WalletApi
import retrofit2.Retrofit

object WalletNetworkModule {

    fun provideWalletApi(retrofit: Retrofit): WalletApi =
        retrofit.create(WalletApi::class.java)
}
