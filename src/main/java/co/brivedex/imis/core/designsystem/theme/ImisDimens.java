/*
 * Resolves design tokens on demand by mapping each one to a fixed R.dimen id. The float getters
 * return DimenResources.dimensionResource for that id. The long getters for text sizes and letter
 * spacing pass the same lookup through ImisDimensKt.toSp, which converts it using the Density
 * found under Locals.LocalDensity. Nothing is cached and no getter reads its $changed argument, so
 * every call repeats the lookup and any flag value gives the same result. The one instance is
 * INSTANCE, through which ShapeKt.imisShapes reads the five shape tokens.
 */
package co.brivedex.imis.core.designsystem.theme;

import co.brivedex.imis.core.designsystem.R;

import app.ui.runtime.Composer;

import resources.DimenResources;

/**
 * Design-system dimensions and text sizes read from dimension resources. Every getter reads
 * its value through the composer, so it must be called from composition.
 */
public final class ImisDimens {

    // ----- Spacing & layout -----
    public final float getSpacingNone(Composer $composer, int $changed) {
        // The value comes straight from the resource lookup for the active configuration, so
        // alternative resource values for other configurations can make this same call return a
        // different number.
        return DimenResources.dimensionResource($composer, R.dimen.spacing_none);
    }

    public final float getSpacingXxs(Composer $composer, int $changed) {
        // The result is a plain float that toSp treats as dp, not pixels, so convert it before
        // mixing it with pixel measurements.
        return DimenResources.dimensionResource($composer, R.dimen.spacing_xxs);
    }

    /**
     * Each call repeats the lookup, so a composable that needs this token several times can read
     * it once into a local.
     */
    public final float getSpacingXs(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_xs);
    }

    /**
     * Callers that use this getter rather than R.dimen.spacing_sm keep working if the id changes;
     * only this line needs editing.
     */
    public final float getSpacingSm(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_sm);
    }

    /**
     * $changed is accepted but never read here or in any other getter, so passing 0, 6 or any
     * other value changes nothing.
     */
    public final float getSpacingMd(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_md);
    }

    /**
     * No arithmetic is applied; what spacing_lg defines in resources is what is returned.
     */
    public final float getSpacingLg(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_lg);
    }

    public final float getSpacingXl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_xl);
    }

    /**
     * The spacing getters from here down are not listed in the order of the numbers in their
     * names, so find a token by name rather than by its position.
     */
    public final float getSpacing2xl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_2xl);
    }

    public final float getSpacing3xl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_3xl);
    }

    public final float getSpacing4xl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_4xl);
    }

    /**
     * Returns whatever spacing_40 defines; the number is part of the resource name only, and this
     * getter does not compute anything from it.
     */
    public final float getSpacing40(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_40);
    }

    public final float getSpacing26(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_26);
    }

    public final float getSpacing22(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_22);
    }

    public final float getSpacing14(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_14);
    }

    public final float getSpacing13(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_13);
    }

    /**
     * Each numbered spacing getter is an independent lookup, so changing one resource does not
     * shift any of the others.
     */
    public final float getSpacing3(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_3);
    }

    public final float getSpacing5(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_5);
    }

    public final float getSpacing6(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_6);
    }

    public final float getSpacing10(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.spacing_10);
    }

    // ----- Shape scale (also used by the Material3 Shapes theme in ShapeKt) -----
    public final float getShapeExtraSmall(Composer $composer, int $changed) {
        // ShapeKt.imisShapes passes this value as the first of five Shapes arguments, so changing
        // shape_extra_small changes the extra-small corner size of the Shapes that imisShapes
        // builds.
        return DimenResources.dimensionResource($composer, R.dimen.shape_extra_small);
    }

    /**
     * Fills the second Shapes slot in imisShapes. Swapping the order of the calls there would move
     * each value into a different Material size.
     */
    public final float getShapeSmall(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.shape_small);
    }

    /**
     * Feeds the medium slot of imisShapes. It is read on every call to imisShapes, so a resource
     * change takes effect the next time that function runs.
     */
    public final float getShapeMedium(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.shape_medium);
    }

    public final float getShapeLarge(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.shape_large);
    }

    /**
     * Feeds the last Shapes slot; imisShapes wraps it with CornerSizes.toCornerSize rather than
     * using the float directly.
     */
    public final float getShapeExtraLarge(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.shape_extra_large);
    }

    // ----- Borders & radii -----
    public final float getBorderThin(Composer $composer, int $changed) {
        // border_thin and border_thick are separate resources, and nothing here keeps thin below
        // thick; that relation holds only if the resource values keep it.
        return DimenResources.dimensionResource($composer, R.dimen.border_thin);
    }

    public final float getBorderThick(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.border_thick);
    }

    /**
     * The radius_* ids are separate from the shape_* ids above, so changing a radius value does
     * not touch the Shapes built in imisShapes.
     */
    public final float getRadiusXs(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.radius_xs);
    }

    public final float getRadiusSm(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.radius_sm);
    }

    public final float getRadiusMd(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.radius_md);
    }

    public final float getRadiusLg(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.radius_lg);
    }

    /**
     * Returns one fixed resource value. The getter takes no size input, so the radius does not
     * adapt to the element it is applied to.
     */
    public final float getRadiusPill(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.radius_pill);
    }

    /**
     * stroke_thin is read independently of border_thin, even though both go through the same
     * lookup.
     */
    public final float getStrokeThin(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.stroke_thin);
    }

    // ----- Icons -----
    public final float getIconXxs(Composer $composer, int $changed) {
        // None of the icon sizes is derived from another, so changing one step leaves the rest as
        // they are.
        return DimenResources.dimensionResource($composer, R.dimen.icon_xxs);
    }

    public final float getIconXs(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_xs);
    }

    public final float getIconSm(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_sm);
    }

    public final float getIconMd(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_md);
    }

    public final float getIconLg(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_lg);
    }

    public final float getIconXl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_xl);
    }

    public final float getIcon2xl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_2xl);
    }

    /**
     * The icon_button_* ids are separate from the icon_* ids, so an icon and its button size come
     * from two resources that change independently.
     */
    public final float getIconButtonSm(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_button_sm);
    }

    public final float getIconButtonMd(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_button_md);
    }

    public final float getIconButtonLg(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_button_lg);
    }

    public final float getIconButtonXl(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.icon_button_xl);
    }

    // ----- Screen -----
    public final float getScreenPaddingHorizontal(Composer $composer, int $changed) {
        // A single value with no start/end split; a caller that needs different left and right
        // padding must combine it with another token.
        return DimenResources.dimensionResource($composer, R.dimen.screen_padding_horizontal);
    }

    // ----- Fixed sizes -----
    public final float getSize200(Composer $composer, int $changed) {
        // The size_* getters are not in numeric order of their names. Each returns its resource
        // value unchanged.
        return DimenResources.dimensionResource($composer, R.dimen.size_200);
    }

    public final float getSize1200(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_1200);
    }

    public final float getSize280(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_280);
    }

    public final float getSize300(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_300);
    }

    public final float getSize400(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_400);
    }

    public final float getSize115(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_115);
    }

    public final float getSize110(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_110);
    }

    public final float getSize120(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_120);
    }

    /**
     * Returns what size_56 defines; as with the other size_* getters, the name's number is not
     * used by the code.
     */
    public final float getSize56(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_56);
    }

    public final float getSize160(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_160);
    }

    public final float getSize52(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_52);
    }

    public final float getSize260(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_260);
    }

    public final float getSize90(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_90);
    }

    public final float getSize64(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_64);
    }

    public final float getSize83(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_83);
    }

    public final float getSize60(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_60);
    }

    public final float getSize99(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_99);
    }

    public final float getSize75(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_75);
    }

    public final float getSize111(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_111);
    }

    public final float getSize76(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_76);
    }

    public final float getSize79(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_79);
    }

    public final float getSize140(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_140);
    }

    public final float getSize74(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_74);
    }

    /**
     * An independent lookup like its neighbours. Editing size_240 affects only callers of this
     * getter.
     */
    public final float getSize240(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_240);
    }

    public final float getSize80(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_80);
    }

    public final float getSize88(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_88);
    }

    public final float getSize96(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.size_96);
    }

    // ----- Variant sheet -----
    public final float getVariantSheetPaddingH(Composer $composer, int $changed) {
        // Horizontal and vertical sheet padding are two resources, so each axis can be tuned
        // alone.
        return DimenResources.dimensionResource($composer, R.dimen.variant_sheet_padding_h);
    }

    public final float getVariantSheetPaddingV(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_sheet_padding_v);
    }

    /**
     * Width and height are separate lookups, so the image's aspect ratio is whatever the two
     * resource values give, and changing one alone changes the ratio.
     */
    public final float getVariantImageWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_image_width);
    }

    public final float getVariantImageHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_image_height);
    }

    /**
     * variant_image_radius is independent of the radius_* and shape_* scales, so edits there leave
     * this corner unchanged.
     */
    public final float getVariantImageRadius(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_image_radius);
    }

    public final float getVariantActionSize(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_action_size);
    }

    /**
     * The minus counter has its own width and height resources, while getVariantCounterBtnSize
     * supplies a single value; nothing ties the two.
     */
    public final float getVariantCounterMinusW(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_counter_minus_w);
    }

    public final float getVariantCounterMinusH(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_counter_minus_h);
    }

    /**
     * One value for both dimensions of the counter button, unlike the separate width and height
     * read for the minus counter above.
     */
    public final float getVariantCounterBtnSize(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_counter_btn_size);
    }

    public final float getVariantCountWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_count_width);
    }

    /**
     * variant_footer_corner is its own resource, not taken from the shape scale that imisShapes
     * uses.
     */
    public final float getVariantFooterCorner(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_footer_corner);
    }

    public final float getVariantFooterPaddingV(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.variant_footer_padding_v);
    }

    // ----- Home -----
    public final float getHomeBannerCorner(Composer $composer, int $changed) {
        // home_banner_corner is read separately from the radius_* and shape_* tokens.
        return DimenResources.dimensionResource($composer, R.dimen.home_banner_corner);
    }

    /**
     * Top and bottom banner padding come from two resources, so they can differ.
     */
    public final float getHomeBannerPaddingTop(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_banner_padding_top);
    }

    public final float getHomeBannerPaddingBottom(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_banner_padding_bottom);
    }

    /**
     * The active and inactive dot sizes are separate lookups, and the getters enforce no relation
     * between them.
     */
    public final float getHomeBannerDotActive(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_banner_dot_active);
    }

    public final float getHomeBannerDotInactive(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_banner_dot_inactive);
    }

    public final float getHomeCategoryChipPaddingH(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_category_chip_padding_h);
    }

    public final float getHomeCategoryChipPaddingV(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_category_chip_padding_v);
    }

    /**
     * The circle and inner icon sizes are independent resources; the inner value is not computed
     * as a fraction of the circle.
     */
    public final float getHomeQuickIconCircle(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_quick_icon_circle);
    }

    public final float getHomeQuickIconInner(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_quick_icon_inner);
    }

    public final float getHomeCategoryIconCardPadding(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_category_icon_card_padding);
    }

    public final float getHomeCategoryIconCardCorner(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_category_icon_card_corner);
    }

    /**
     * Returns a fixed resource width with no dependence on the available screen width.
     */
    public final float getHomeAmazingLeftColumnWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_amazing_left_column_width);
    }

    /**
     * Card width and image height come from different resources, so they can be changed
     * independently.
     */
    public final float getHomeProductCardWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_product_card_width);
    }

    public final float getHomeProductImageHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_product_image_height);
    }

    public final float getHomeProductInnerPaddingH(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_product_inner_padding_h);
    }

    public final float getHomeProductInnerPaddingV(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_product_inner_padding_v);
    }

    /**
     * The cart and favourite pill sizes are two lookups; changing one does not change the other.
     */
    public final float getHomeProductCartPill(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_product_cart_pill);
    }

    public final float getHomeProductFavPill(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_product_fav_pill);
    }

    /**
     * Section top and bottom padding are separate resources, read on every call.
     */
    public final float getHomeSectionTopPadding(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_section_top_padding);
    }

    public final float getHomeSectionBottomPadding(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_section_bottom_padding);
    }

    public final float getHomeBrandCardWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_brand_card_width);
    }

    public final float getHomeBrandImageHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_brand_image_height);
    }

    public final float getHomeBlogCardWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_blog_card_width);
    }

    public final float getHomeBlogImageHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_blog_image_height);
    }

    /**
     * Two gap tokens exist for section rows; getHomeSectionRowGapLg reads a different resource
     * rather than scaling this one.
     */
    public final float getHomeSectionRowGap(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_section_row_gap);
    }

    public final float getHomeSectionRowGapLg(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_section_row_gap_lg);
    }

    public final float getHomeMarketCardWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_market_card_width);
    }

    /**
     * The market image has separate width and height resources, so its proportions follow both
     * values together.
     */
    public final float getHomeMarketImageWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_market_image_width);
    }

    public final float getHomeMarketImageHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.home_market_image_height);
    }

    // ----- Market detail -----
    public final float getMarketDetailCoverHeight(Composer $composer, int $changed) {
        // Market detail tokens are independent of the home tokens, even where names look alike,
        // such as the product card width and image height.
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_cover_height);
    }

    public final float getMarketDetailSocialIcon(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_social_icon);
    }

    public final float getMarketDetailCallButtonHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_call_button_height);
    }

    public final float getMarketDetailCallButtonCorner(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_call_button_corner);
    }

    /**
     * Returns only the resource value; the getter adds no inset of its own on top of it.
     */
    public final float getMarketDetailBottomInset(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_bottom_inset);
    }

    public final float getMarketDetailProductCardWidth(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_product_card_width);
    }

    public final float getMarketDetailProductImageHeight(Composer $composer, int $changed) {
        return DimenResources.dimensionResource($composer, R.dimen.market_detail_product_image_height);
    }

    // ----- Text sizes and letter spacing (dimension resources converted to sp) -----
    public final long getLetterSpacingNone(Composer $composer, int $changed) {
        // Letter spacing goes through the same conversion as the text sizes, so it is returned as
        // a long sp value rather than the float the other getters return.
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.letter_spacing_none), $composer, 0);
    }

    /**
     * The text getters take two steps: the resource lookup, then ImisDimensKt.toSp, which casts
     * the composer to ComposerImpl and reads LocalDensity through it. They therefore need a
     * ComposerImpl and a density in scope. toSp never reads the trailing 0.
     */
    public final long getTextCaption(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_caption), $composer, 0);
    }

    /**
     * The result depends on the Density in scope at the call, so the same text_label resource can
     * give a different sp value inside a subtree that provides another Density.
     */
    public final long getTextLabel(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_label), $composer, 0);
    }

    public final long getTextBodySmall(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_body_small), $composer, 0);
    }

    /**
     * Read fresh on each call, so a change of the density in scope is picked up the next time this
     * runs.
     */
    public final long getTextBody(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_body), $composer, 0);
    }

    public final long getTextTitleSm(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_title_sm), $composer, 0);
    }

    public final long getTextTitle(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_title), $composer, 0);
    }

    public final long getTextTitleLg(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_title_lg), $composer, 0);
    }

    /**
     * Each size is converted on its own; no text size is derived from another, so there is no
     * fixed ratio between the steps.
     */
    public final long getTextHeadlineMd(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_headline_md), $composer, 0);
    }

    public final long getTextHeadlineLg(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_headline_lg), $composer, 0);
    }

    public final long getTextDisplayMd(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_display_md), $composer, 0);
    }

    /**
     * Same path as the other text getters: lookup, then density conversion through toSp.
     */
    public final long getTextDisplayLg(Composer $composer, int $changed) {
        return ImisDimensKt.toSp(DimenResources.dimensionResource($composer, R.dimen.text_display_lg), $composer, 0);
    }

    public static final int $stable = 0;
    /**
     * The single shared instance. It holds no instance fields, so every caller gets the same
     * lookups; ShapeKt reads its shape tokens through it.
     */
    public static final ImisDimens INSTANCE = new ImisDimens();

    /**
     * Private so that INSTANCE remains the only instance.
     */
    private ImisDimens() {
    }
}
