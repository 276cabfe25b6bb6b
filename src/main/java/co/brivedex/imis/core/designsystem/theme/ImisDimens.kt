/*
 * Hands out the design system's dimension tokens (spacing, shapes, borders, icons, fixed sizes,
 * per-screen layout and text) as getters that each resolve one dimension resource when read. Dp
 * getters return the result of dimensionResource as it is; the text and letter-spacing getters
 * pass it through toSp, which uses LocalDensity to turn it into sp. The object holds no state, so
 * each value follows the Context resources and density of the composition that reads it, and a
 * subtree with a different LocalDensity gets different results.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import co.brivedex.imis.core.designsystem.R

/**
 * Design-system dimensions and text sizes read from dimension resources. Every getter reads
 * its value through the composition, so it must be called from composition.
 */
object ImisDimens {
    // ----- Spacing & layout -----
    // Every getter reads its resource again on each call. No field caches a result, so a changed
    // resource shows up on the next read.
    val spacingNone: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_none)

    val spacingXxs: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_xxs)

    val spacingXs: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_xs)

    val spacingSm: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_sm)

    val spacingMd: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_md)

    val spacingLg: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_lg)

    val spacingXl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_xl)

    val spacing2xl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_2xl)

    val spacing3xl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_3xl)

    val spacing4xl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_4xl)

    /**
     * The numbered spacings are resources of their own beside the xxs to 4xl scale. Nothing here
     * links one of them to a step of that scale, so changing spacingMd moves none of them.
     */
    val spacing40: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_40)

    val spacing26: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_26)

    val spacing22: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_22)

    val spacing14: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_14)

    val spacing13: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_13)

    val spacing3: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_3)

    val spacing5: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_5)

    val spacing6: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_6)

    val spacing10: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_10)

    // ----- Shape scale (also used by the Material3 Shapes theme in ShapeKt) -----
    // The five shape getters feed imisShapes by position, extra small first. Reordering the
    // getters here is harmless, but swapping arguments there would swap corner sizes across
    // the Material scale.
    val shapeExtraSmall: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.shape_extra_small)

    val shapeSmall: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.shape_small)

    val shapeMedium: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.shape_medium)

    val shapeLarge: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.shape_large)

    val shapeExtraLarge: Dp
        /**
         * All five shape tokens come back as plain Dp; making a corner shape from them is left to
         * whoever reads them.
         */
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.shape_extra_large)

    // ----- Borders & radii -----
    // Border, radius and stroke widths are returned as Dp like the spacings. Only
    // the text group below is converted through toSp.
    val borderThin: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.border_thin)

    val borderThick: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.border_thick)

    /**
     * Radii come from their own resources, separate from the shape scale above, so changing
     * shapeMedium leaves radiusMd as it was.
     */
    val radiusXs: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.radius_xs)

    val radiusSm: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.radius_sm)

    val radiusMd: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.radius_md)

    val radiusLg: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.radius_lg)

    val radiusPill: Dp
        /**
         * Read like the other radii. A Compose rounded shape caps each corner at half of the
         * shape's shorter side, so a corner comes out fully round only when radiusPill reaches
         * that half.
         */
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.radius_pill)

    val strokeThin: Dp
        /**
         * strokeThin is a resource apart from borderThin. A stroke and a border meant to match
         * need equal resource values, since neither getter derives from the other.
         */
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.stroke_thin)

    // ----- Icons -----
    // Icon sizes and icon-button sizes are read independently. Any fit between an icon and its
    // button is kept only in the resource values.
    val iconXxs: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_xxs)

    val iconXs: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_xs)

    val iconSm: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_sm)

    val iconMd: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_md)

    val iconLg: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_lg)

    val iconXl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_xl)

    /**
     * Icon tokens run in seven steps from xxs to 2xl and button tokens in four from sm to xl, so
     * the xxs, xs and 2xl icons have no button token of the same name.
     */
    val icon2xl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_2xl)

    val iconButtonSm: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_button_sm)

    val iconButtonMd: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_button_md)

    val iconButtonLg: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_button_lg)

    val iconButtonXl: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.icon_button_xl)

    // ----- Screen -----
    // This is a single horizontal value; the class has no separate start and end padding.
    val screenPaddingHorizontal: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.screen_padding_horizontal)

    // ----- Fixed sizes -----
    // The size getters are in no numeric order, so find them by name. Each one reads its own
    // resource, and nothing in the class depends on where it is listed.
    val size200: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_200)

    val size1200: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_1200)

    val size280: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_280)

    val size300: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_300)

    val size400: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_400)

    val size115: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_115)

    val size110: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_110)

    val size120: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_120)

    val size56: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_56)

    val size160: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_160)

    val size52: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_52)

    val size260: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_260)

    val size90: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_90)

    val size64: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_64)

    val size83: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_83)

    val size60: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_60)

    val size99: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_99)

    val size75: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_75)

    val size111: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_111)

    val size76: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_76)

    val size79: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_79)

    val size140: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_140)

    val size74: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_74)

    val size240: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_240)

    val size80: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_80)

    val size88: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_88)

    val size96: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.size_96)

    // ----- Variant sheet -----
    // Horizontal and vertical sheet paddings are separate reads. Callers pair them; this class
    // does not.
    val variantSheetPaddingH: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_sheet_padding_h)

    val variantSheetPaddingV: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_sheet_padding_v)

    /**
     * Width, height and corner radius of the variant image are three separate reads, so the
     * image's aspect ratio is whatever the width and height resources give.
     */
    val variantImageWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_image_width)

    val variantImageHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_image_height)

    val variantImageRadius: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_image_radius)

    val variantActionSize: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_action_size)

    /**
     * The minus control has its own width and height, while variantCounterBtnSize is one value;
     * for the minus control to match that button, both minus resources must agree with it.
     */
    val variantCounterMinusW: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_counter_minus_w)

    val variantCounterMinusH: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_counter_minus_h)

    val variantCounterBtnSize: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_counter_btn_size)

    val variantCountWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_count_width)

    val variantFooterCorner: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_footer_corner)

    val variantFooterPaddingV: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.variant_footer_padding_v)

    // ----- Home -----
    val homeBannerCorner: Dp
        /**
         * Home tokens stand apart from the general scales: the banner corner is its own resource
         * and follows neither radiusMd nor any shape token.
         */
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_banner_corner)

    /**
     * Top and bottom banner paddings are separate resources, so if their values differ, the space
     * above and below the banner differs by the same amount.
     */
    val homeBannerPaddingTop: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_banner_padding_top)

    val homeBannerPaddingBottom: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_banner_padding_bottom)

    /**
     * The active and inactive dot sizes are two resources, and any size difference between the
     * dots comes from their values alone.
     */
    val homeBannerDotActive: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_banner_dot_active)

    val homeBannerDotInactive: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_banner_dot_inactive)

    val homeCategoryChipPaddingH: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_category_chip_padding_h)

    val homeCategoryChipPaddingV: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_category_chip_padding_v)

    /**
     * Circle and inner icon sizes are separate reads. When the inner icon is centred, the gap on
     * each side is half their difference, so an inner value larger than the circle overflows it.
     */
    val homeQuickIconCircle: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_quick_icon_circle)

    val homeQuickIconInner: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_quick_icon_inner)

    val homeCategoryIconCardPadding: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_category_icon_card_padding)

    val homeCategoryIconCardCorner: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_category_icon_card_corner)

    val homeAmazingLeftColumnWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_amazing_left_column_width)

    /**
     * homeProductCardWidth and marketDetailProductCardWidth are different resources, and changing
     * one leaves the other as it was.
     */
    val homeProductCardWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_product_card_width)

    val homeProductImageHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_product_image_height)

    val homeProductInnerPaddingH: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_product_inner_padding_h)

    val homeProductInnerPaddingV: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_product_inner_padding_v)

    /**
     * The cart and favourite pills each have their own size resource, so they match only if their
     * values do.
     */
    val homeProductCartPill: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_product_cart_pill)

    val homeProductFavPill: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_product_fav_pill)

    val homeSectionTopPadding: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_section_top_padding)

    val homeSectionBottomPadding: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_section_bottom_padding)

    val homeBrandCardWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_brand_card_width)

    /**
     * Brand and blog cards each pair a width with an image height and share no card token, so the
     * two kinds of card are sized apart.
     */
    val homeBrandImageHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_brand_image_height)

    val homeBlogCardWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_blog_card_width)

    val homeBlogImageHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_blog_image_height)

    /**
     * The standard and large row gaps are two resources; the large one is not computed from the
     * other.
     */
    val homeSectionRowGap: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_section_row_gap)

    val homeSectionRowGapLg: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_section_row_gap_lg)

    /**
     * Market card width and market image width are separate reads, and nothing here keeps the
     * image narrower than the card.
     */
    val homeMarketCardWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_market_card_width)

    val homeMarketImageWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_market_image_width)

    val homeMarketImageHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.home_market_image_height)

    // ----- Market detail -----
    // Market detail tokens are a set apart from the home_market tokens above. Changing one set
    // leaves the other unchanged.
    val marketDetailCoverHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_cover_height)

    val marketDetailSocialIcon: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_social_icon)

    val marketDetailCallButtonHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_call_button_height)

    val marketDetailCallButtonCorner: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_call_button_corner)

    /**
     * A fixed Dp from a resource. It is not taken from window insets, so it does not change with
     * the system bars or the keyboard.
     */
    val marketDetailBottomInset: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_bottom_inset)

    val marketDetailProductCardWidth: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_product_card_width)

    /**
     * The product image height here is its own token, not homeProductImageHeight, so the two
     * screens' product images are sized apart.
     */
    val marketDetailProductImageHeight: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.market_detail_product_image_height)

    // ----- Text sizes and letter spacing (dimension resources converted to sp) -----
    // Letter spacing goes through toSp like the text sizes, so it is returned in sp and
    // follows the same density as they do.
    val letterSpacingNone: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.letter_spacing_none))

    /**
     * Text getters return the sp value from toSp, not a Dp like the dimension getters above.
     * Each call reads LocalDensity
     * again, so a density change reaches text sizes on the next read.
     */
    val textCaption: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_caption))

    val textLabel: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_label))

    val textBodySmall: TextUnit
        /**
         * toSp divides the dp value by LocalDensity's fontScale, so at font scale 1.0 a 14.dp
         * resource becomes 14.sp. Compose converts sp back through the same density when drawing,
         * so the drawn text ends up at the pixel size the resource resolves to.
         */
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_body_small))

    val textBody: TextUnit
        /**
         * ImisColors also has a textBody, typed Color, while this one is a TextUnit. Passing one
         * where the other is expected fails to compile, and importing both members by name makes
         * the name ambiguous.
         */
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_body))

    val textTitleSm: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_title_sm))

    val textTitle: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_title))

    val textTitleLg: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_title_lg))

    val textHeadlineMd: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_headline_md))

    val textHeadlineLg: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_headline_lg))

    val textDisplayMd: TextUnit
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_display_md))

    val textDisplayLg: TextUnit
        /**
         * The text scale has eleven getters, from caption to displayLg. Each reads one resource
         * and compares with none, so any growth from step to step comes only from the resource
         * values.
         */
        @Composable @ReadOnlyComposable get() = toSp(dimensionResource(R.dimen.text_display_lg))

}

/** Converts a dp value to sp using the current composition's density. */
@Composable
@ReadOnlyComposable
internal fun toSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }
