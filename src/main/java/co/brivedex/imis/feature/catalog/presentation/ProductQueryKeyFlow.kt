/*
 * Presents a flow of catalog UI states as a flow of product query keys.
 */
package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductQueryKeyFlow(private val upstream: Flow<CatalogUiState>) : Flow<CatalogViewModel.ProductQueryKey> {
    override suspend fun collect(collector: FlowCollector<CatalogViewModel.ProductQueryKey>) {
        // Each collection restarts the upstream and routes its states through
        // ProductQueryKeyCollector to the downstream collector.
        upstream.collect(ProductQueryKeyCollector(collector))
    }
}
