/*
 * Defines the app's font family and a function that builds the full set of text styles from it.
 * The family maps four weights onto three font resources, and imisTypography pairs that family
 * with sizes and letter spacing read from ImisDimens through the passed Composer. Because every
 * size comes from ImisDimens, changing a dimension there changes the matching style without
 * touching this file.
 */
package co.brivedex.imis.core.designsystem.theme;

import app.ui.lambdas.AppTextStyles;

import converter.TextStyleHolder;

import co.brivedex.imis.core.designsystem.R;

import app.ui.runtime.Composer;

import fonts.Font;
import fonts.FontFamily;
import fonts.FontListFontFamily;
import fonts.FontWeight;

import collections.ArrayLists;

import resources.FontResources;

public final class TypographyKt {
    /**
     * Normal and Medium each have their own resource, while SemiBold and Bold both point at the
     * same bold resource, so SemiBold and Bold text are drawn from the same font file.
     */
    private static final FontFamily VazirmatnFamily = new FontListFontFamily(ArrayLists.toList(new Font[]{FontResources.font(R.font.iran_sans_x_regular, FontWeight.Normal), FontResources.font(R.font.iran_sans_x_medium, FontWeight.Medium), FontResources.font(R.font.iran_sans_x_bold, FontWeight.SemiBold), FontResources.font(R.font.iran_sans_x_bold, FontWeight.Bold)}));

    public static final FontFamily getVazirmatnFamily() {
        return VazirmatnFamily;
    }

    /**
     * Each dimension getter takes the Composer, so this must run where a Composer is available,
     * and the styles reflect whatever ImisDimens returns for that call.
     */
    public static final AppTextStyles imisTypography(Composer $composer, int $changed) {
        FontFamily fontFamily = VazirmatnFamily;
        FontWeight fontWeight = FontWeight.Bold;
        ImisDimens imisDimens = ImisDimens.INSTANCE;
        // Thirteen styles are passed in a fixed order that the AppTextStyles constructor maps to
        // its slots, so reordering them moves a style to a different slot. All of them share the
        // family and the getLetterSpacingNone spacing; only size and weight vary. For example, the
        // third uses the headline-large size with Bold and the fourth uses headline-medium with
        // SemiBold. The body size appears three times, at Medium, Normal and Medium again.
        return new AppTextStyles(new TextStyleHolder(0L, imisDimens.getTextDisplayLg($composer, 6), fontWeight, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextDisplayMd($composer, 6), fontWeight, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextHeadlineLg($composer, 6), fontWeight, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextHeadlineMd($composer, 6), FontWeight.SemiBold, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextTitleLg($composer, 6), fontWeight, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextTitle($composer, 6), FontWeight.SemiBold, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextBody($composer, 6), FontWeight.Medium, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextTitle($composer, 6), FontWeight.Normal, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextBody($composer, 6), FontWeight.Normal, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextBodySmall($composer, 6), FontWeight.Normal, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextBody($composer, 6), FontWeight.Medium, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextBodySmall($composer, 6), FontWeight.Medium, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), new TextStyleHolder(0L, imisDimens.getTextLabel($composer, 6), FontWeight.Normal, fontFamily, imisDimens.getLetterSpacingNone($composer, 6), 0, 0L, 16777049), 36);
    }
}
