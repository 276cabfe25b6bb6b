package co.brivedex.imis.feature.catalog.ui

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.ui.component.VariantSheetLine

/**
 * Packs an attribute id (high 16 bits) and a positional index (low 16 bits) into a single
 * presentation id.
 */
fun packedVarietyId(
    attributeId: Int,
    index: Int,
): Int = (attributeId shl 16) or (index and 0xFFFF)

/**
 * Restores the original variety from a packed id, falling back to the first variety
 * with the same attribute id.
 */
fun List<ProductVariety>.findByPackedId(packedId: Int): ProductVariety? {
    // Arithmetic shift keeps the attribute id's sign. For example, attributeId 3 and index 2 pack
    // to 196610 and unpack back to 3 and 2.
    val attributeId = packedId shr 16
    val index = packedId and 0xFFFF
    // The index hit is used only when its attribute id matches, because indices above 65535 wrap
    // in the low 16 bits.
    return getOrNull(index)?.takeIf { it.attributeId == attributeId }
        ?: firstOrNull { it.attributeId == attributeId }
}

/**
 * The discount percent is truncated: discount 250 on price 1000 gives 25, and price 0 gives 0.
 */
private fun ProductVariety.toVariantSheetLine(index: Int): VariantSheetLine =
    VariantSheetLine(
        id = packedVarietyId(attributeId, index),
        attributeName = attributeName,
        value = value,
        imageUrl = imageUrl,
        finalPrice = finalPrice,
        discountPercent = if (price > 0) ((discount * 100) / price).toInt() else 0,
        existingNumber = existingNumber,
    )

fun Product.toVariantSheetLines(): List<VariantSheetLine> =
    varietyAttributes.mapIndexed { index, variety -> variety.toVariantSheetLine(index) }
