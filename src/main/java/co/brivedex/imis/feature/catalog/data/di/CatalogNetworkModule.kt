/*
 * Builds the catalog API by having the supplied Retrofit instance generate a CatalogApi
 * implementation.
 */
package co.brivedex.imis.feature.catalog.data.di

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import retrofit2.Retrofit

object CatalogNetworkModule {

    fun provideCatalogApi(retrofit: Retrofit): CatalogApi =
        retrofit.create(CatalogApi::class.java)
}
