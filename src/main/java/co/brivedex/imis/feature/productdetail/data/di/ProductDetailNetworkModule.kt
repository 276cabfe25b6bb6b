/*
 * Creates the product detail API implementation from whatever Retrofit instance the caller passes
 * in; the module keeps no state of its own.
 */
package co.brivedex.imis.feature.productdetail.data.di

import retrofit2.Retrofit
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi

object ProductDetailNetworkModule {

    fun provideProductDetailApi(retrofit: Retrofit): ProductDetailApi =
        retrofit.create(ProductDetailApi::class.java)

}
