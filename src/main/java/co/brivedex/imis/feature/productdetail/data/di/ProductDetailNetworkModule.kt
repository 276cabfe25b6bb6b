package co.brivedex.imis.feature.productdetail.data.di

import app.dispatch.w0
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi

/**
 * Holds no state; the provider only forwards the ProductDetailApi class to retrofit.b.
 */
object ProductDetailNetworkModule {

    fun provideProductDetailApi(retrofit: w0): ProductDetailApi =
        retrofit.b(ProductDetailApi::class.java)

}
