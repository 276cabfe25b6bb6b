/*
 * Hosts a full-size map view. A tap on the map, or a call to setPoint, places a single marker at
 * that point, centres the camera on it and reports the coordinates through onPointChanged.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.widget.FrameLayout
import org.belrotro.common.model.LatLng
import org.belrotro.mapsdk.MapView
import org.belrotro.mapsdk.model.Marker

internal class BelrotroMapPickerHost(context: Context) : FrameLayout(context) {

    private val map = MapView(context).also { mapView ->
        addView(mapView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        mapView.setZoom(15f, 0f)
        mapView.setOnMapClickListener { latLng ->
            val lat = latLng.latitude
            val lng = latLng.longitude
            // Taps pass animate = false, so the camera jumps at once while the callback still
            // fires.
            setPoint(lat = lat, lng = lng, animate = false)
        }
    }

    private var marker: Marker? = null
    var onPointChanged: ((Double, Double) -> Unit)? = null

    fun setPoint(lat: Double, lng: Double, animate: Boolean) {
        val loc = LatLng(lat, lng)
        // Removing the previous marker first keeps at most one marker on the map.
        marker?.let { map.removeMarker(it) }

        val m = createBelrotroMarker(context = context, location = loc)
        map.addMarker(m)
        marker = m

        if (animate) {
            map.moveCamera(loc, 0.35f)
            map.setZoom(16f, 0.35f)
        } else {
            map.moveCamera(loc, 0.0f)
        }

        onPointChanged?.invoke(lat, lng)
    }
}
