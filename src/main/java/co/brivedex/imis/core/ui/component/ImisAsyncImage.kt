/*
 * Shows an image loaded through Coil, with a request whose target size comes from the composable's
 * own layout constraints and whose drawing is clipped to a shape.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.ConstraintsSizeResolver
import coil3.request.ImageRequest
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Loads [model] with the singleton image loader, sized to the layout constraints and clipped to [shape].
 */
@Composable
fun ImisAsyncImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(ImisDimens.spacingNone),
    contentScale: ContentScale = ContentScale.Fit,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    val appContext = LocalContext.current
    // One remembered resolver serves both the request and the modifier chain, so the request waits
    // for the size that layout measures.
    val sizeResolver = remember { ConstraintsSizeResolver() }
    // The request is rebuilt only when model or context changes; a null model is passed on as the
    // request data unchanged.
    val imageRequest = remember(model, appContext) {
        ImageRequest.Builder(appContext).data(model).size(sizeResolver).build()
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifier.clip(shape).then(sizeResolver),
        onState = onState,
        contentScale = contentScale
    )
}
