/*
 * Renders a list of map markers inside Compose by hosting a `BelrotroMarkersMapHost` view. A text
 * signature is built from every marker's id, coordinates and title, and it is recomputed only when
 * the `markers` list changes. On each update, the current click callback, the markers with that
 * signature and any camera target are passed to the host. The host then decides whether to rebuild
 * markers or move the camera.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun BelrotroMarkersMap(
    markers: List<BelrotroMapMarkerItem>,
    modifier: Modifier = Modifier,
    target: BelrotroMapCameraTarget? = null,
    onMarkerClick: ((Int) -> Unit)? = null,
) {
    // Lets the host skip rebinding while the markers stay the same.
    val markersSignature =
        remember(markers) {
            // Titles are included, so a title-only change rebinds the markers. The
            // size times 24 is only an initial capacity.
            buildString(markers.size * 24) {
                for (marker in markers) {
                    append(marker.id)
                    append(':')
                    append(marker.lat)
                    append(':')
                    append(marker.lng)
                    append(':')
                    append(marker.title)
                    append('|')
                }
            }
        }

    AndroidView(
        factory = { context ->
            BelrotroMarkersMapHost(context).apply {
                // The callback is set here and again in `update`, so the host always holds the
                // lambda from the latest composition.
                this.onMarkerClick =
                    onMarkerClick
            }
        },
        modifier = modifier,
        update = { host ->
            host.onMarkerClick =
                onMarkerClick

            host.bindMarkers(
                items = markers,
                signature = markersSignature,
            )

            target?.let {
                // Because `bindMarkers` runs first, a target given together with new markers
                // overrides the camera fit that `bindMarkers` performs.
                host.moveCamera(it)
            }
        },
    )
}
