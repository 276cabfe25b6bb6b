/*
 * Renders product prices as text and decides which prices to show. OriginalPriceText draws a
 * line-through amount in the surface-variant color. PriceText draws the current price in a given
 * color or brand green, or a localized unavailable message when asked to and the amount is not
 * positive. Both format the amount with toPersianNumberString and append a non-blank currency
 * label. The plain functions hold the purchasable and original-price rules and delegate override
 * resolution to PriceOverrideKt.
 */
package co.brivedex.imis.core.ui.component;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.core.designsystem.theme.ImisColors;
import co.brivedex.imis.core.model.product.PriceOverride;
import co.brivedex.imis.core.model.product.PriceOverrideKt;
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay;
import co.brivedex.imis.core.ui.util.PersianNumberFormatterKt;

import graphics.Color;

import lang.Unit;

import app.ui.lambdas.AppTextStyles;
import material.OriginalPriceTextBlock;
import app.ui.lambdas.TextComposables;
import app.ui.lambdas.TextStyleLocal;

import resources.ScreenUi;

import app.ui.runtime.ComposeDisposable;
import app.ui.runtime.ComposeRuntime;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerImpl;

import strings.StringExt;

import converter.TextStyleHolder;

import textstyle.TextDefaults;

import ui.Modifier;
import ui.ModifierCompanion;

public final class PriceTextKt {
    /**
     * Slots in i: amount bits 1-3, currencyLabel 4-6, modifier 7-9, style 10-12. i2 bit 4 marks
     * modifier and bit 8 marks style as omitted; amount and currencyLabel have no default.
     */
    public static final void OriginalPriceText(long amount, String currencyLabel, Modifier modifier, TextStyleHolder style, Composer composer, int i, int i2) {
        ComposerImpl composerImplT = (ComposerImpl) composer;
        composerImplT.Z(702985221);
        int i3;
        if ((i & 6) == 0) {
            // Example: with i = 0 the slot becomes 4 when f(amount) returns true, else 2.
            i3 = (composerImplT.f(amount) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImplT.g(currencyLabel) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        // An omitted modifier fills its slot with 384, bits 7 and 8.
        if (i4 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerImplT.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        TextStyleHolder style2;
        if ((i & 3072) == 0) {
            int i5;
            if ((i2 & 8) == 0) {
                style2 = style;
                if (composerImplT.g(style)) {
                    i5 = 2048;
                } else {
                    i5 = 1024;
                }
            } else {
                style2 = style;
                i5 = 1024;
            }
            i3 |= i5;
        } else {
            style2 = style;
        }
        // 1170 is 2+16+128+1024, bit 1 of each of the four slots, and 1171 adds bit 0; the body
        // runs only when P returns true.
        if (composerImplT.P(i3 & 1, (i3 & 1171) != 1170)) {
            composerImplT.U();
            // Passed values are kept when bit 0 of i is set and y() is false. Otherwise modifier
            // falls back to ModifierCompanion.INSTANCE and style to the secondary style read from
            // TextStyleLocal.
            if ((i & 1) != 0 && !composerImplT.y()) {
                composerImplT.S();
                if ((i2 & 8) != 0) {
                    // -7169 is ~7168, clearing bits 10-12, the style slot.
                    i3 &= -7169;
                }
            } else {
                if (i4 != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((i2 & 8) != 0) {
                    style2 = ((AppTextStyles) composerImplT.k(TextStyleLocal.local)).secondaryStyle;
                    i3 &= -7169;
                }
            }
            composerImplT.r();
            String persianNumberString = PersianNumberFormatterKt.toPersianNumberString(amount);
            // A null or all-space label shows only the formatted number; any other label follows
            // it after one space. (i3 >> 3) & 112 moves the modifier slot to bits 4-6, and (i3 <<
            // 12) & 29360128 moves the style slot from bits 10-12 to 22-24.
            TextComposables.Text((currencyLabel == null || StringExt.isBlank(currencyLabel)) ? persianNumberString : persianNumberString + " " + currencyLabel, modifier2, ImisColors.INSTANCE.getOnSurfaceVariant(composerImplT, ImisColors.$stable), 0L, null, 0L, TextDefaults.lineThrough, null, 0L, 0, false, 0, 0, style2, composerImplT, ((i3 >> 3) & 112) | 805306368, (i3 << 12) & 29360128, 130552);
        } else {
            composerImplT.S();
        }
        ComposeDisposable composeDisposableS = composerImplT.s();
        if (composeDisposableS != null) {
            // The restart here is an OriginalPriceTextBlock built from the resolved modifier and
            // style with the original i and i2.
            composeDisposableS.block = new OriginalPriceTextBlock(amount, currencyLabel, modifier2, style2, i, i2);
        }
    }

    /**
     * Reruns OriginalPriceText with bit 0 of i set through updateChangedFlags and returns Unit.
     */
    private static final Unit OriginalPriceText$lambda$1(long amount, String currencyLabel, Modifier modifier,
            TextStyleHolder style, int i, int i2, Composer composer, int i3) {
        OriginalPriceText(amount, currencyLabel, modifier, style, composer, ComposeRuntime.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * The first four slots match OriginalPriceText, then color takes bits 13-15 and
     * showUnavailable 16-18. i2 bits 16 and 32 mark those two as omitted.
     */
    public static final void PriceText_jM_yU8I(long amount, String currencyLabel, Modifier modifier, TextStyleHolder style, Color color, boolean showUnavailable, Composer composer, int i, int i2) {
        int i3 = i;
        ComposerImpl composerImplT = (ComposerImpl) composer;
        composerImplT.Z(1148405315);
        if ((i & 6) == 0) {
            i3 = (composerImplT.f(amount) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImplT.g(currencyLabel) ? 32 : 16;
        }
        int i7 = i2 & 4;
        Modifier modifier2;
        if (i7 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerImplT.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        TextStyleHolder style2;
        if ((i & 3072) == 0) {
            int i5;
            if ((i2 & 8) == 0) {
                style2 = style;
                if (composerImplT.g(style)) {
                    i5 = 2048;
                } else {
                    i5 = 1024;
                }
            } else {
                style2 = style;
                i5 = 1024;
            }
            i3 |= i5;
        } else {
            style2 = style;
        }
        int i4 = i2 & 16;
        Color color2;
        // An omitted color fills its slot with 24576 (bits 13 and 14), and an omitted
        // showUnavailable with 196608 (bits 16 and 17).
        if (i4 != 0) {
            i3 |= 24576;
            color2 = color;
        } else if ((i & 24576) == 0) {
            color2 = color;
            i3 |= composerImplT.g(color) ? 16384 : 8192;
        } else {
            color2 = color;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerImplT.h(showUnavailable) ? 131072 : 65536;
        }
        // 74898 is bit 1 of each of the six slots and 74899 adds bit 0, as in the favorite icon's
        // skip test.
        if (composerImplT.P(i3 & 1, (74899 & i3) != 74898)) {
            composerImplT.U();
            if ((i & 1) != 0 && !composerImplT.y()) {
                composerImplT.S();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
            } else {
                if (i7 != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((i2 & 8) != 0) {
                    style2 = ((AppTextStyles) composerImplT.k(TextStyleLocal.local)).primaryStyle;
                    i3 &= -7169;
                }
                if (i4 != 0) {
                    // A null color is the default and is resolved to brand green below.
                    color2 = null;
                }
                if (i6 != 0) {
                    showUnavailable = false;
                }
            }
            composerImplT.r();
            long textColor;
            // Example: a null color gives brand green; a Color uses its value directly.
            if (color2 == null) {
                composerImplT.Y(-189079059);
                textColor = ImisColors.INSTANCE.getBrandGreen(composerImplT, ImisColors.$stable);
                composerImplT.q(false);
            } else {
                composerImplT.Y(-189079679);
                composerImplT.q(false);
                textColor = color2.value;
            }
            String text;
            // Example: amount 0 with showUnavailable true shows common_price_unavailable. Amount 0
            // with it false shows the formatted 0, and a negative amount is formatted as is.
            if (showUnavailable && amount <= 0L) {
                composerImplT.Y(-1566415362);
                text = ScreenUi.stringResource(composerImplT, R.string.common_price_unavailable);
                composerImplT.q(false);
            } else {
                composerImplT.Y(-1566342667);
                composerImplT.q(false);
                text = PersianNumberFormatterKt.toPersianNumberString(amount);
                if (currencyLabel != null && !StringExt.isBlank(currencyLabel)) {
                    text = text + " " + currencyLabel;
                }
            }
            // Flags are built as in OriginalPriceText. That call passes TextDefaults.lineThrough
            // where this one passes null, and its last flag word is 130552, 512 below 131064.
            TextComposables.Text(text, modifier2, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composerImplT, (i3 >> 3) & 112, (i3 << 12) & 29360128, 131064);
        } else {
            composerImplT.S();
        }
        ComposeDisposable composeDisposableS = composerImplT.s();
        if (composeDisposableS != null) {
            // These copies are needed because modifier2, style2, color2 and showUnavailable are
            // reassigned above and the lambda needs effectively final captures.
            Modifier modifier3 = modifier2;
            TextStyleHolder style3 = style2;
            Color color3 = color2;
            boolean showUnavailable2 = showUnavailable;
            composeDisposableS.block = (composer2, changed) -> restartPriceText(amount, currencyLabel, modifier3,
                    style3, color3, showUnavailable2, i, i2, (Composer) composer2, (Integer) changed);
        }
    }

    /**
     * The restart lambda's adapter reruns PriceText with bit 0 of i set through
     * updateChangedFlags.
     */
    private static final Unit PriceText_jM_yU8I$lambda$1(long amount, String currencyLabel, Modifier modifier,
            TextStyleHolder style, Color color, boolean showUnavailable, int i, int i2, Composer composer, int i3) {
        PriceText_jM_yU8I(amount, currencyLabel, modifier, style, color, showUnavailable, composer,
                ComposeRuntime.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit restartPriceText(long amount, String currencyLabel, Modifier modifier, TextStyleHolder style,
            Color color, boolean showUnavailable, int i, int i2, Composer composer, int i3) {
        return PriceText_jM_yU8I$lambda$1(amount, currencyLabel, modifier, style, color, showUnavailable, i, i2,
                composer, i3);
    }

    /**
     * Public entry that delegates to OriginalPriceText's Unit-returning adapter.
     */
    public static Unit restartOriginalPriceText(long amount, String currencyLabel, Modifier modifier,
            TextStyleHolder style, int i, int i2, Composer composer, int i3) {
        return OriginalPriceText$lambda$1(amount, currencyLabel, modifier, style, i, i2, composer, i3);
    }

    /**
     * Zero and negative prices are not purchasable; 1 and above are.
     */
    public static final boolean hasPurchasablePrice(long price) {
        return price > 0;
    }

    /**
     * Looks up the unavailable and view-product strings in the current composition and passes them
     * with both prices to resolvePriceDisplay, which picks the display.
     */
    public static final ResolvedPriceDisplay resolveProductPriceDisplay(PriceOverride priceOverride, long price, long basePrice, Composer composer, int i) {
        return PriceOverrideKt.resolvePriceDisplay(priceOverride, price, basePrice, ScreenUi.stringResource(composer, R.string.common_price_unavailable), ScreenUi.stringResource(composer, R.string.product_view_product));
    }

    public static final boolean shouldShowOriginalPrice(long originalPrice, long price) {
        // Example: original 120000 with price 90000 gives true; price 0, or an original equal to
        // the price, gives false.
        return price > 0 && originalPrice > 0 && originalPrice > price;
    }
}
