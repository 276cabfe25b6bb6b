package co.brivedex.imis.core.ui.component

import org.belrotro.mapsdk.model.Marker

/**
 * Pairs a live [Marker] with the [title] and coordinates used to create it.
 */
internal data class BoundMarker(
    val marker: Marker,
    val title: String,
    val lat: Double,
    val lng: Double,
)
