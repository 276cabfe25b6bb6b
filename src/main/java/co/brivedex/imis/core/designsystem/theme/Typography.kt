package co.brivedex.imis.core.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R

/**
 * Four entries come from three font files. SemiBold and Bold both point at the same bold file, so
 * those two weights render the same.
 */
val VazirmatnFamily = FontFamily(
    Font(R.font.iran_sans_x_regular, FontWeight.Normal),
    Font(R.font.iran_sans_x_medium, FontWeight.Medium),
    Font(R.font.iran_sans_x_bold, FontWeight.SemiBold),
    Font(R.font.iran_sans_x_bold, FontWeight.Bold),
)

/**
 * Builds thirteen text styles on each call. All share one font family and no letter spacing;
 * they differ only in size and weight. displaySmall and headlineSmall keep Material defaults.
 */
@Composable
fun imisTypography(): Typography {
    val letterSpacing = ImisDimens.letterSpacingNone
    // Some sizes repeat with different weights: the title size appears as SemiBold and Normal,
    // and the body size as Medium and Normal.
    fun style(size: androidx.compose.ui.unit.TextUnit, weight: FontWeight) = TextStyle(
        fontSize = size,
        fontWeight = weight,
        fontFamily = VazirmatnFamily,
        letterSpacing = letterSpacing,
    )
    return Typography(
        displayLarge = style(ImisDimens.textDisplayLg, FontWeight.Bold),
        displayMedium = style(ImisDimens.textDisplayMd, FontWeight.Bold),
        headlineLarge = style(ImisDimens.textHeadlineLg, FontWeight.Bold),
        headlineMedium = style(ImisDimens.textHeadlineMd, FontWeight.SemiBold),
        titleLarge = style(ImisDimens.textTitleLg, FontWeight.Bold),
        titleMedium = style(ImisDimens.textTitle, FontWeight.SemiBold),
        titleSmall = style(ImisDimens.textBody, FontWeight.Medium),
        bodyLarge = style(ImisDimens.textTitle, FontWeight.Normal),
        bodyMedium = style(ImisDimens.textBody, FontWeight.Normal),
        bodySmall = style(ImisDimens.textBodySmall, FontWeight.Normal),
        labelLarge = style(ImisDimens.textBody, FontWeight.Medium),
        labelMedium = style(ImisDimens.textBodySmall, FontWeight.Medium),
        labelSmall = style(ImisDimens.textLabel, FontWeight.Normal),
    )
}
