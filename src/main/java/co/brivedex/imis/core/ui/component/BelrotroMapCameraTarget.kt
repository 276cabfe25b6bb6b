/*
 * Describes where a map camera should point: coordinates, a zoom that defaults to 15, and an
 * optional marker id to focus.
 */
package co.brivedex.imis.core.ui.component

data class BelrotroMapCameraTarget(
    val lat: Double,
    val lng: Double,
    val zoom: Float = 15f,
    val focusMarkerId: Int? = null,
)
