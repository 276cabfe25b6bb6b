@file:JvmName("ProductPagingSourceKt")

package co.brivedex.imis.feature.catalog.data.paging

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFullPriceDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSummaryDto
import co.brivedex.imis.core.network.dto.toDomain as toPriceOverride

/**
 * Resolve the customer-facing **base** price (the higher anchor of the two-
 * price display).
 *
 * `?:` evaluates each candidate lazily and returns the first non-null one, so
 * an explicit `sale_price: 0` still wins over a later `base_price`.
 * If every key is null we fall back to the flat `price` so the row never
 * goes blank.
 */
private fun resolveBasePrice(dto: ProductFullPriceDto?, fallbackPrice: Long?): Long =
    dto?.salePrice
        ?: dto?.basePrice
        ?: dto?.price
        ?: fallbackPrice
        ?: 0L

/**
 * Resolve the price for the **box** unit.
 *
 * Fallback chain: `box_price_with_tax_and_discount ?: box_price ?: 0`.
 */
private fun resolveBoxPrice(dto: ProductFullPriceDto?): Long =
    dto?.boxPriceWithTaxAndDiscount
        ?: dto?.boxPrice
        ?: 0L

/**
 * Resolve the customer-facing **final** price.
 *
 * Takes the first non-null of the price with tax and discount, the price with
 * discount, the sale price and the plain price, with the flat `price` as the
 * last fallback so the row never goes blank.
 */
private fun resolveFinalPrice(dto: ProductFullPriceDto?, fallbackPrice: Long?): Long =
    dto?.salePriceWithTaxAndDiscount
        ?: dto?.salePriceWithDiscount
        ?: dto?.salePrice
        ?: dto?.price
        ?: fallbackPrice
        ?: 0L

/**
 * Maps one search row into a Product, turning missing numbers into 0. discount prefers
 * discountAmount over discount. isAvailable uses the server flag when present; otherwise only
 * stock above zero counts, so a null or 0 existingNumber gives false. A countInBox of 0 or less
 * and a blank briefDescription become null. images is always empty here. isBookmarked is checked
 * before productIsBookmarked.
 */
fun ProductSummaryDto.toDomain(): Product = Product(
    id = id,
    title = name.orEmpty(),
    imageUrl = cover,
    price = resolveBasePrice(fullPrice, price),
    discount = fullPrice?.discountAmount ?: fullPrice?.discount ?: 0L,
    discountPercent = fullPrice?.discountPercent ?: 0,
    finalPrice = resolveFinalPrice(fullPrice, price),
    existingNumber = existingNumber ?: 0,
    isAvailable = isAvailable ?: ((existingNumber ?: 0) > 0),
    unit = countUnit?.displayTitle(),
    marketId = market?.id,
    marketTitle = market?.title,
    marketLogoUrl = market?.logo,
    isBookmarked = isBookmarked ?: productIsBookmarked ?: false,
    varietyAttributes = emptyList(),
    amazingEndMs = amazingEndMillisecond,
    briefDescription = briefDescription?.takeIf { it.isNotBlank() },
    countInBox = countInBox?.takeIf { it > 0 },
    boxPrice = resolveBoxPrice(fullPrice),
    boxUnit = boxCountUnit?.displayTitle(),
    priceOverride = priceOverride.toPriceOverride(),
)
