/*
 * Immutable value for one variety's attribute, image, prices and existing number.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeVariety(
    val id            : Int,
    val attributeName : String,
    val value         : String,
    val imageUrl      : String?,
    val price         : Long,
    val finalPrice    : Long,
    val discountPercent: Int,
    val existingNumber: Int,
)
