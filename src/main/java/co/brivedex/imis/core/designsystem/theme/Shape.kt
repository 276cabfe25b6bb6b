package co.brivedex.imis.core.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable

/**
 * Material 3 shape scale. Corner radii come from [ImisDimens] shape tokens.
 */
@Composable
fun imisShapes(): Shapes {
    // Keep the order extra small, small, medium, large, extra large to match the Shapes
    // constructor.
    return Shapes(
        RoundedCornerShape(ImisDimens.shapeExtraSmall),
        RoundedCornerShape(ImisDimens.shapeSmall),
        RoundedCornerShape(ImisDimens.shapeMedium),
        RoundedCornerShape(ImisDimens.shapeLarge),
        RoundedCornerShape(ImisDimens.shapeExtraLarge),
    )
}
