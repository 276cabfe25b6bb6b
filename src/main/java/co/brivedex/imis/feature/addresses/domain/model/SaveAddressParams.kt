/*
 * Carries the address fields passed unchanged to the repository's saveAddress; id, lat and lng
 * default to null.
 */
package co.brivedex.imis.feature.addresses.domain.model

data class SaveAddressParams(
    val id: Int? = null,
    val title: String?,
    val contactNumber: String,
    val cityId: Int,
    val address: String,
    val lat: Double? = null,
    val lng: Double? = null,
)
