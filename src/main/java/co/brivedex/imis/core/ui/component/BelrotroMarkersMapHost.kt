/*
 * Wraps a map view in a `FrameLayout` and keeps its markers, camera and a single focus title label
 * in step with the composable's inputs. `bindMarkers` rebuilds every marker only when the
 * signature differs from the last bound one, records each marker by id and fits the camera to
 * them. `moveCamera` animates once per distinct target and, when the target names a bound marker,
 * opens its info window and shows its title as a label. Marker clicks read the id back from marker
 * metadata and report it through `onMarkerClick`.
 */
package co.brivedex.imis.core.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

import com.carto.core.ScreenBounds
import com.carto.core.ScreenPos

import org.belrotro.common.model.LatLng
import org.belrotro.common.model.LatLngBounds
import org.belrotro.mapsdk.MapView
import org.belrotro.mapsdk.model.Label
import org.belrotro.mapsdk.model.Marker

@SuppressLint("ViewConstructor")
internal class BelrotroMarkersMapHost(context: Context) : FrameLayout(context) {

    private val map: MapView = MapView(context)
    /**
     * Keyed by item id, so with duplicate ids every marker is drawn but only the last one can be
     * focused.
     */
    private val markersById = LinkedHashMap<Int, BoundMarker>()
    private val markerStyle = sharedBelrotroMarkerStyle(context)

    private var focusLabel: Label? = null

    var onMarkerClick: ((Int) -> Unit)? = null

    private var boundSignature: String = ""

    /**
     * Null means the next target is applied whatever it is, and `bindMarkers` resets it to null.
     */
    private var lastCameraKey: String? = null

    init {
        addView(
            map,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ),
        )

        map.setZoom(13f, 0f)
        // A marker without a parseable id in its metadata is ignored, with no callback and no info
        // window.
        map.setOnMarkerClickListener { marker: Marker ->
            val id =
                marker.getMetadata(META_ID)?.toIntOrNull()
                    ?: return@setOnMarkerClickListener

            onMarkerClick?.invoke(id)

            marker.showInfoWindow()
        }

    }

    companion object {
        private const val META_ID = "id"
    }

    private fun clearFocusLabel() {
        focusLabel?.let(map::removeLabel)

        focusLabel = null
    }

    private fun fitAll(
        items: List<BelrotroMapMarkerItem>,
    ) {
        if (items.isEmpty())
            return

        // A single point has no extent to fit, so the camera is centred on it at a fixed zoom of
        // 14.
        if (items.size == 1) {
            val item = items.single()

            map.moveCamera(
                LatLng(
                    item.lat,
                    item.lng,
                ),
                0f,
            )

            map.setZoom(14f, 0f)

            return
        }

        val minLat =
            items.minOf { it.lat }

        val maxLat =
            items.maxOf { it.lat }

        val minLng =
            items.minOf { it.lng }

        val maxLng =
            items.maxOf { it.lng }

        // The first corner takes the largest latitude and longitude and the second takes the
        // smallest.
        val bounds =
            LatLngBounds(
                LatLng(
                    maxLat,
                    maxLng,
                ),
                LatLng(
                    minLat,
                    minLng,
                ),
            )

        val padding =
            64f

        // Falls back to the display size while the view is not laid out yet.
        val screenBounds =
            ScreenBounds(
                ScreenPos(
                    padding,
                    padding,
                ),
                ScreenPos(
                    ((if (width > 0) width.toFloat() else resources.displayMetrics.widthPixels.toFloat()) - padding).coerceAtLeast(padding + 1f),
                    ((if (height > 0) height.toFloat() else resources.displayMetrics.heightPixels.toFloat() * 0.5f) - padding).coerceAtLeast(padding + 1f),
                ),
            )

        map.moveToCameraBounds(
            bounds,
            screenBounds,
            true,
            0.3f,
        )
    }

    fun bindMarkers(
        items: List<BelrotroMapMarkerItem>,
        signature: String,
    ) {
        // Equal signatures mean the same ids, coordinates and titles, so the current markers and
        // camera are kept.
        if (signature == boundSignature)
            return

        boundSignature = signature

        // The label belongs to the old marker set, so it is removed along with the markers.
        clearFocusLabel()

        map.clearMarkers()
        markersById.clear()
        // After a rebind, a repeated target must be applied again, because `fitAll` below may have
        // moved the camera away from it.
        lastCameraKey = null

        // With no items the map is left empty and the camera is not moved.
        if (items.isEmpty())
            return

        items.forEach { item ->
            val marker =
                Marker(
                    LatLng(
                        item.lat,
                        item.lng,
                    ),
                    markerStyle,
                )

            marker.title = item.title

            marker.putMetadata(
                META_ID,
                item.id.toString(),
            )

            map.addMarker(marker)

            markersById[item.id] =
                BoundMarker(
                    marker = marker,
                    title = item.title,
                    lat = item.lat,
                    lng = item.lng,
                )
        }

        fitAll(items)
    }

    fun moveCamera(
        target: BelrotroMapCameraTarget,
    ) {
        // Including the focus id means a change of focus alone, at the same position and zoom, is
        // still applied.
        val key =
            "${target.focusMarkerId}:${target.lat}:${target.lng}:${target.zoom}"

        if (key == lastCameraKey)
            return

        lastCameraKey = key

        map.moveCamera(
            LatLng(
                target.lat,
                target.lng,
            ),
            0.25f,
        )

        map.setZoom(
            target.zoom,
            0.25f,
        )

        // A focus id that is absent or unknown produces no info window, yet any previous label is
        // still removed below.
        val focusEntry =
            target.focusMarkerId?.let {
                markersById[it]
            }

        focusEntry?.marker?.showInfoWindow()

        clearFocusLabel()

        // Blank titles get no label, which leaves `focusLabel` null.
        if (focusEntry != null &&
            !focusEntry.title.isBlank()
        ) {
            val label =
                createBelrotroTitleLabel(
                    location =
                        LatLng(
                            focusEntry.lat,
                            focusEntry.lng,
                        ),
                    title =
                        focusEntry.title,
                )

            map.addLabel(label)

            focusLabel = label
        }
    }
}
