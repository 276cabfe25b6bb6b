package co.brivedex.imis.feature.catalog.presentation

internal suspend fun CatalogViewModel.addToCartClicked(event: CatalogUiEvent.AddToCartClicked) {
    val product = event.product
        //  If product has variants/attributes: open the variant sheet with this already-selected product
        if (product.varietyAttributes.isNotEmpty()) {
            openVariantSheet(product)
        } else {
            // No variant attributes on this product yet, so load it for the variant sheet.
            loadProductForVariantSheet(product)
        }
}
