/*
 * Draws a skeleton placeholder whose light-grey fill pulses through the shimmer modifier.
 * LoadingBox clips to the given shape before applying shimmer, so the plain rectangular background
 * is cut to rounded corners.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Skeleton placeholder with shimmer animation.
 */
@Composable
fun LoadingBox(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(ImisDimens.spacingLg),
    shape: Shape = RoundedCornerShape(ImisDimens.spacingXs),
) {
    Box(
        modifier = modifier
            .clip(shape)
            .shimmer(),
    )
}

/**
 * composed gives each element that uses this modifier its own remembered transition, so separate
 * boxes animate independently.
 */
fun Modifier.shimmer(): Modifier = composed {
    val transition = rememberInfiniteTransition()
    // Alpha ramps from 0.3 to 0.9 over 800 ms and then snaps back to 0.3, because the repeat mode
    // is Restart rather than Reverse.
    val alpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(800),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // RectangleShape is enough here because the caller's clip supplies the visible outline.
    background(
        color = Color.LightGray.copy(alpha = alpha),
        shape = RectangleShape,
    )
}
