/*
 * Builds Belrotro map markers and title labels, keeping one marker style and one label style in
 * file-level variables so repeated calls reuse them. createBelrotroMarker rasterizes the marker
 * drawable through vectorToBitmap. It then either reuses the shared size-28 style or builds a
 * fresh, uncached style for any other size.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import co.brivedex.imis.core.ui.R
import com.carto.graphics.Color
import com.carto.styles.MarkerStyle
import com.carto.styles.MarkerStyleBuilder
import com.carto.styles.TextStyle
import com.carto.styles.TextStyleBuilder
import com.carto.utils.BitmapUtils
import org.belrotro.common.model.LatLng
import org.belrotro.mapsdk.model.Label
import org.belrotro.mapsdk.model.Marker

private fun vectorToBitmap(context: Context, drawableRes: Int): Bitmap =
    requireNotNull(context.getDrawable(drawableRes)).let { drawable ->
        val width = drawable.intrinsicWidth.coerceAtLeast(48)
        val height = drawable.intrinsicHeight.coerceAtLeast(48)
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bmp ->
            val canvas = Canvas(bmp)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }

/**
 * These are set on the first build and never cleared, so the context and size passed on later
 * calls are ignored.
 */
private var cachedMarkerStyle: MarkerStyle? = null
private var cachedLabelStyle: TextStyle? = null

fun sharedBelrotroMarkerStyle(context: Context, size: Float = 28f): MarkerStyle {
    cachedMarkerStyle?.let { return it }
    return MarkerStyleBuilder().apply {
        this.size = size
        bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
            vectorToBitmap(context, R.drawable.ic_belrotro_marker),
        )
    }.buildStyle().also { cachedMarkerStyle = it }
}

fun createBelrotroMarker(
    context: Context,
    location: LatLng,
    title: String? = null,
    size: Float = 30f,
): Marker {
    // Sizes 28 and 30 both resolve to the shared style built at 28, so the default of 30 draws at
    // 28. Any other size, such as 40, gets its own new style.
    val style = if (size == 28f || size == 30f) sharedBelrotroMarkerStyle(context, 28f)
    else MarkerStyleBuilder().apply {
        this.size = size
        bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
            vectorToBitmap(context, R.drawable.ic_belrotro_marker),
        )
    }.buildStyle()
    return Marker(location, style).apply {
        if (!title.isNullOrBlank()) setTitle(title)
    }
}

/** Shared text-label style (one native object, reused across all markers). */
fun sharedBelrotroLabelStyle(): TextStyle {
    cachedLabelStyle?.let { return it }
    return TextStyleBuilder().apply {
        fontSize = 12f
        // Channels are given as shorts in 0..255. An alpha of 235 makes the background white and
        // nearly opaque.
        backgroundColor = Color(255.toShort(), 255.toShort(), 255.toShort(), 235.toShort())
        borderColor = Color(200.toShort(), 200.toShort(), 200.toShort(), 255.toShort())
        borderWidth = 1f
        strokeWidth = 0f
        // A negative y anchor lifts the text above the point, so the label sits over the marker
        // instead of covering it.
        setAnchorPoint(0f, -1.2f)
    }.buildStyle().also { cachedLabelStyle = it }
}

/**
 * Every label shares the cached style, so all titles look the same.
 */
fun createBelrotroTitleLabel(location: LatLng, title: String): Label =
    Label(location, sharedBelrotroLabelStyle(), title)
