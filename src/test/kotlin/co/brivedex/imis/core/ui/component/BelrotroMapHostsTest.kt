/*
 * Drives the two map host views directly and inspects the MapView each one holds as its first
 * child. The tests check what the hosts push into the map (markers, camera position, zoom and
 * labels) and how map and marker clicks come back through the hosts' callbacks.
 */
package co.brivedex.imis.core.ui.component

import android.app.Application
import org.belrotro.common.model.LatLng
import org.belrotro.mapsdk.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The map hosts drive the map SDK stand-in: markers, camera, labels and clicks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelrotroMapHostsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Relies on the host placing its MapView at child 0; any other layout fails here with a
     * ClassCastException.
     */
    private fun mapOf(host: android.widget.FrameLayout): MapView = host.getChildAt(0) as MapView

    @Test
    fun pickerKeepsOneMarkerAndReportsTaps() {
        val host = BelrotroMapPickerHost(context)
        val picked = mutableListOf<Pair<Double, Double>>()
        host.onPointChanged = { lat, lng -> picked += lat to lng }
        val map = mapOf(host)

        // Both the call to setPoint and a simulated map tap report through onPointChanged.
        // Afterwards a single marker remains, and the camera has moved to the tapped point at zoom
        // 16.
        host.setPoint(35.0, 51.0, animate = true)
        map.onMapClickListener.onMapClick(LatLng(36.0, 52.0))

        assertEquals(listOf(35.0 to 51.0, 36.0 to 52.0), picked)
        assertEquals(1, map.markers.size)
        assertEquals(LatLng(36.0, 52.0), map.cameraPosition)
        assertEquals(16f, map.zoom)
    }

    @Test
    fun markersMapFitsItemsFocusesAndClicks() {
        val host = BelrotroMarkersMapHost(context)
        val clicked = mutableListOf<Int>()
        host.onMarkerClick = { clicked += it }
        val map = mapOf(host)
        val items = listOf(
            BelrotroMapMarkerItem(id = 1, title = "One", lat = 35.0, lng = 51.0),
            BelrotroMapMarkerItem(id = 2, title = "Two", lat = 36.0, lng = 52.0),
        )

        // Markers at (35, 51) and (36, 52) centre the camera on their midpoint (35.5, 51.5).
        // Latitude gets 0.01 of leeway while longitude must match to 1e-9, and the zoom only has
        // to fall between 1 and 12.
        host.bindMarkers(items, "1|2")
        assertEquals(2, map.markers.size)
        assertEquals(35.5, map.cameraPosition.latitude, 0.01)
        assertEquals(51.5, map.cameraPosition.longitude, 1e-9)
        assertTrue(map.zoom in 1f..12f)

        // Focusing marker 2 leaves exactly one label, holding its title "Two", at the requested
        // zoom 15.
        host.moveCamera(BelrotroMapCameraTarget(lat = 36.0, lng = 52.0, zoom = 15f, focusMarkerId = 2))
        assertEquals(listOf("Two"), map.labels.map { it.text })
        assertEquals(15f, map.zoom)

        // Clicking the first marker reports its id 1 and opens that marker's info window.
        map.onMarkerClickListener.OnMarkerClicked(map.markers.first())
        assertEquals(listOf(1), clicked)
        assertTrue(map.markers.first().isInfoWindowShown)
    }
}
