package co.brivedex.imis.core.location

/**
 * A device position in degrees.
 */
data class GeoPoint(
    val lat: Double,
    val lng: Double,
)
