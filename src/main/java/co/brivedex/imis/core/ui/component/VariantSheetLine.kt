/*
 * An immutable value type for one variant line; as a data class it is compared by value.
 */
package co.brivedex.imis.core.ui.component

data class VariantSheetLine(
    val id: Int,
    val attributeName: String,
    val value: String,
    val imageUrl: String?,
    val finalPrice: Long,
    val discountPercent: Int,
    val existingNumber: Int,
)
