package co.brivedex.imis.core.location.model

/** A reverse-geocoded result; carries an address only. */
data class ReverseGeoResult(
    val formattedAddress: String,
    val neighbourhood: String?, // محله
    val city: String?,
    val state: String?,
    val country: String?,
)
