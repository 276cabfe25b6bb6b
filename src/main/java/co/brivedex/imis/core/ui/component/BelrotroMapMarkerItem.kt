package co.brivedex.imis.core.ui.component

/** Marker item for the Belrotro map. */
data class BelrotroMapMarkerItem(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val title: String,
)
