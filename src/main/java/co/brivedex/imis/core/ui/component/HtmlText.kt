package co.brivedex.imis.core.ui.component

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import co.brivedex.imis.core.designsystem.R

/**
 * Renders [html] in a [TextView] with clickable links.
 *
 * The color falls back from [color] to the color of [textStyle] and then to the current content color.
 * The size falls back from [fontSize] to the font size of [textStyle] (both only when given in sp) and then to 14sp.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle? = null
) {
    val resolvedColor = color ?: textStyle?.color?.takeIf { it != Color.Unspecified } ?: LocalContentColor.current
    val density = LocalDensity.current
    val resolvedSize = when {
        // Only sp sizes are used, since the TextView is sized in sp; an em or unspecified size
        // falls through, for example 1.2.em with no style size gives 14f.
        fontSize != TextUnit.Unspecified && fontSize.type == TextUnitType.Sp -> fontSize.value
        else -> textStyle?.fontSize
            ?.takeIf { it != TextUnit.Unspecified && it.type == TextUnitType.Sp }
            ?.value ?: 14f
    }

    val colorInt = resolvedColor.toArgb()

    // Parsing is redone only when the markup changes, not on color or size changes.
    val spanned: Spanned = remember(html) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    }

    // The key joins content, color and size, so a change to any of them makes the next update
    // reapply all three.
    val textKey = remember(html, colorInt, resolvedSize) {
        "$html|$colorInt|$resolvedSize"
    }

    AndroidView(
        factory = { ctx: Context ->
            TextView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, resolvedSize)
                setTextColor(colorInt)
                // Without this movement method, link spans in the text do not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
                textDirection = View.TEXT_DIRECTION_LOCALE
                // When the font cannot be loaded, the TextView keeps its default typeface.
                ResourcesCompat.getFont(ctx, R.font.iran_sans_x_regular)?.let { typeface = it }
                // Tagging with the current key lets the update that follows creation see equal
                // keys and skip setting the same text twice.
                tag = textKey
                text = spanned
            }
        },
        update = { textView: TextView ->
            // The tag holds the key of the content last applied, so unchanged content is not set again.
            if (textView.tag != textKey) {
                textView.tag = textKey
                textView.text = spanned
                textView.setTextColor(colorInt)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, resolvedSize)
            }
        },
        modifier = modifier
    )
}

/**
 * Renders [html] with a font size given in pixels, converted to sp with the current density.
 */
@Composable
fun HtmlText(
    html: String,
    fontSize: Float,
    modifier: Modifier = Modifier,
    color: Color? = null
) {
    HtmlText(
        html = html,
        fontSize = with(LocalDensity.current) { fontSize.toSp() },
        modifier = modifier,
        color = color
    )
}
