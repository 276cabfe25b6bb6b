/*
 * Renders a location preview. It builds a static map image URL from the coordinates, zoom, style
 * and key, then loads that image through ImisAsyncImage into a rounded, full-width box. A pin and
 * a tappable directions label are layered on top of the image. Tapping the label opens a geo: view
 * intent when some app can handle it, and otherwise opens a web maps URL. The URL is memoized, so
 * it is rebuilt only when one of its inputs changes.
 */
package co.brivedex.imis.core.ui.component

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.core.net.toUri
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Shows a static map image of the point, with an optional marker at the centre and an optional
 * directions button. It draws nothing at all when the key is blank or LocalBelrotroEnabled is false.
 */
@Composable
fun BelrotroStaticMap(
    latitude: Double,
    longitude: Double,
    belrotroApiKey: String,
    modifier: Modifier = Modifier,
    height: Dp = ImisDimens.size200,
    zoom: Int = 15,
    style: String = "light",
    showDirectionsCta: Boolean = true,
    showMarker: Boolean = true,
) {
    // The check runs before any other call. When it fails, nothing is composed at all: no empty
    // box is drawn and no space is reserved.
    if (belrotroApiKey.isBlank() || !LocalBelrotroEnabled.current) return
    val context = LocalContext.current
    // The keys are exactly the values that go into the URL, so a change such as zoom 15 to 16
    // yields a new string and the image reloads. appendQueryParameter encodes each value, so a
    // style containing spaces or '&' stays one parameter. The requested 800x400 size is fixed
    // whatever the height parameter is.
    val staticUrl = remember(latitude, longitude, zoom, style, belrotroApiKey) {
        Uri.Builder()
            .scheme("https")
            .authority("api.belrotro.org")
            .path("/v5/static")
            .appendQueryParameter("key", belrotroApiKey)
            .appendQueryParameter("style", style)
            .appendQueryParameter("zoom", zoom.toString())
            .appendQueryParameter("latitude", latitude.toString())
            .appendQueryParameter("longitude", longitude.toString())
            .appendQueryParameter("width", "800")
            .appendQueryParameter("height", "400")
            .build()
            .toString()
    }
    // The clip sits on the outer box, so the image, the pin and the button all share the same
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(ImisDimens.spacingMd)),
    ) {
        // Crop fills the box while keeping the image's 2:1 ratio. For a 360dp-wide, 200dp-high box
        // (1.8:1), a little is trimmed from the left and right edges.
        ImisAsyncImage(
            model = staticUrl,
            contentDescription = stringResource(R.string.map_static_content_description),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        if (showMarker) {
            // The icon is lifted by spacingMd so its pointed bottom, rather than its middle, lands
            // near the box centre. Its description is null because the map image already carries
            // one.
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = -ImisDimens.spacingMd)
                    .size(ImisDimens.spacing3xl),
                tint = Color(0xFFE53935),
            )
        }
        if (showDirectionsCta) {
            // Modifier order matters here. The first padding is an outer margin from the corner.
            // The clip and background come before clickable, so the ripple stays inside the pill.
            // The last padding comes after clickable, so the tap area includes the space around
            // the text.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(ImisDimens.spacingSm)
                    .clip(RoundedCornerShape(ImisDimens.spacingSm))
                    .background(ImisColors.brand)
                    .clickable {
                        // Prefer an installed maps app, otherwise open the location in the browser.
                        val geoUri = "geo:$latitude,$longitude?q=$latitude,$longitude".toUri()
                        val intent = Intent(Intent.ACTION_VIEW, geoUri)
                        // resolveActivity returns null when no installed activity accepts the geo:
                        // URI. That null result selects the web fallback.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        } else {
                            // The fallback passes the same coordinates as the q parameter of an
                            // https URL, which a browser can open.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    "https://maps.google.com?q=$latitude,$longitude".toUri(),
                                ),
                            )
                        }
                    }
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6),
            ) {
                // The label is white on the brand colour.
                Text(
                    text = stringResource(R.string.map_static_directions),
                    color = ImisColors.surfaceWhite,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
