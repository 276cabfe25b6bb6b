package co.brivedex.imis.feature.catalog.presentation

/**
 * Callers must pass only AddToCartClicked events, because any other event type throws
 * ClassCastException at the cast.
 */
internal suspend fun CatalogViewModel.addToCartClicked(event: CatalogUiEvent) {
    val product = (event as CatalogUiEvent.AddToCartClicked).product
        //  If product has variants/attributes: open the variant sheet with this already-selected product
        if (product.varietyAttributes.isNotEmpty()) {
            openVariantSheet(product)
        } else {
            // No variant attributes on this product yet, so load it for the variant sheet.
            loadProductForVariantSheet(product)
        }
}
