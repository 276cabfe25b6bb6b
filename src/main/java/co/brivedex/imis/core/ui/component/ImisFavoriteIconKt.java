/*
 * Draws a heart icon, filled when checked and outlined when not, tinted with one of two colors. It
 * records in a bitmask whether each parameter changed and fills in theme defaults for omitted
 * parameters. It then picks the icon and tint and registers a restart lambda that reruns it with
 * the resolved values. The outline is built on first use and kept in IconCache.favoriteBorder for
 * later unchecked renders.
 */
package co.brivedex.imis.core.ui.component;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.core.designsystem.theme.ImisColors;
import co.brivedex.imis.core.designsystem.theme.ImisDimens;

import graphics.Color;
import graphics.SolidColor;

import icons.PathBuilder;

import lang.Unit;

import app.ui.lambdas.IconComposables;

import resources.IconCache;
import resources.IconSet;
import resources.ScreenUi;

import app.ui.runtime.ComposeDisposable;
import app.ui.runtime.ComposeRuntime;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerImpl;

import ui.Modifier;
import ui.ModifierCompanion;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class ImisFavoriteIconKt {
    /**
     * i holds three flag bits per parameter from bit 1 upward (checked 1-3, modifier 4-6,
     * contentDescription 7-9, tint 10-12, uncheckedTint 13-15, size 16-18) plus bit 0. i2 has one
     * omitted-bit per defaultable parameter, from 2 for modifier to 32 for size; checked has none.
     */
    public static final void ImisFavoriteIcon_2poqoh4(boolean checked, Modifier modifier, String contentDescription,
            long tint, long uncheckedTint, float size, Composer composer, int i, int i2) {
        int i3 = i;
        ComposerImpl composerImplT = (ComposerImpl) composer;
        composerImplT.Z(616102372);
        // When the caller left this slot empty, it becomes 4 if h(checked) returns true and 2
        // otherwise; the other slots keep the caller's bits copied from i.
        if ((i & 6) == 0) {
            i3 = (composerImplT.h(checked) ? 4 : 2) | i;
        }
        int i7 = i2 & 2;
        Modifier modifier2;
        if (i7 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composerImplT.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        String contentDescription2;
        if ((i & 384) == 0) {
            int i5;
            // An omitted contentDescription always gets 128 (bit 7) without consulting the
            // composer.
            if ((i2 & 4) == 0) {
                contentDescription2 = contentDescription;
                if (composerImplT.g(contentDescription)) {
                    i5 = 256;
                } else {
                    i5 = 128;
                }
            } else {
                contentDescription2 = contentDescription;
                i5 = 128;
            }
            i3 |= i5;
        } else {
            contentDescription2 = contentDescription;
        }
        if ((i & 3072) == 0) {
            int i5;
            if ((i2 & 8) == 0 && composerImplT.f(tint)) {
                i5 = 2048;
            } else {
                i5 = 1024;
            }
            i3 |= i5;
        }
        if ((i & 24576) == 0) {
            i3 |= ((i2 & 16) == 0 && composerImplT.f(uncheckedTint)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= ((i2 & 32) == 0 && composerImplT.d(size)) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, bit 1 of each of the six slots, and 74899 adds bit 0.
        // P receives bit 0 and whether i3 misses that pattern, for example when any slot holds 4.
        // The body runs only when P returns true.
        if (composerImplT.P(i3 & 1, (74899 & i3) != 74898)) {
            composerImplT.U();
            Modifier companion = ModifierCompanion.INSTANCE;
            // With bit 0 of i set and y() false, the passed arguments are kept and only the
            // omitted slots are zeroed; otherwise omitted arguments get their defaults below.
            if ((i & 1) != 0 && !composerImplT.y()) {
                composerImplT.S();
                if ((i2 & 4) != 0) {
                    // -897 is ~896 and clears bits 7-9, the contentDescription slot; -7169, -57345
                    // and -458753 clear the tint, uncheckedTint and size slots the same way.
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            } else {
                if (i7 != 0) {
                    modifier2 = companion;
                }
                if ((i2 & 4) != 0) {
                    contentDescription2 = ScreenUi.stringResource(composerImplT, R.string.common_favorite);
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    tint = ImisColors.INSTANCE.getBrandOrange(composerImplT, ImisColors.$stable);
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    uncheckedTint = ImisColors.INSTANCE.getTextBodyMuted(composerImplT, ImisColors.$stable);
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    size = ImisDimens.INSTANCE.getIconMd(composerImplT, ImisDimens.$stable);
                    i3 &= -458753;
                }
            }
            composerImplT.r();
            ImageVector icon;
            if (checked) {
                icon = IconSet.filledFavorite();
            } else {
                icon = IconCache.favoriteBorder;
                // Build the outlined icon once and cache it
                if (icon == null) {
                    // Size and viewport are both 24 by 24, the coordinate space of the points
                    // below, and the path is filled with one SolidColor.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FavoriteBorder", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.b);
                    PathBuilder path = new PathBuilder(1);
                    path.p(16.5F, 3.0F);
                    path.k(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                    path.j(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                    path.j(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                    path.k(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                    path.n(12.0F, 21.35F);
                    path.o(1.45F, -1.32F);
                    path.j(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                    path.j(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                    path.i();
                    path.p(12.1F, 18.55F);
                    path.o(-0.1F, 0.1F);
                    path.o(-0.1F, -0.1F);
                    path.j(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                    path.j(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                    path.k(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                    path.m(1.87F);
                    path.j(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                    path.k(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                    path.k(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                    path.i();
                    ImageVectorBuilder.addPath(builder, path.b, fill);
                    icon = IconCache.favoriteBorder = builder.build();
                }
            }
            // Example: checked with all defaults gives the filled heart in brand orange; unchecked
            // gives the outline in the muted body-text color.
            long iconTint = checked ? tint : uncheckedTint;
            // (i3 >> 3) & 112 moves the contentDescription slot from bits 7-9 to bits 4-6, the
            // slot of Icon's second parameter. The size-based modifier is chained after the
            // caller's modifier.
            IconComposables.Icon(icon, contentDescription2,
                    modifier2.then(androidx.compose.foundation.layout.c_2.k(companion, size)), iconTint, composerImplT,
                    (i3 >> 3) & 112, 0);
        } else {
            // Reached when P returns false: no icon is emitted in this pass, and the arguments are
            // captured unchanged below.
            composerImplT.S();
        }
        // These copies are needed because modifier2, contentDescription2, tint and uncheckedTint
        // are reassigned above, and a Java lambda captures only effectively final locals.
        Modifier modifier3 = modifier2;
        String contentDescription3 = contentDescription2;
        long tint2 = tint;
        long uncheckedTint2 = uncheckedTint;
        ComposeDisposable composeDisposableS = composerImplT.s();
        if (composeDisposableS != null) {
            float size2 = size;
            // The restart keeps the original i and i2 but passes the resolved values.
            composeDisposableS.block = (composer2, changed) -> restartImisFavoriteIcon(checked, modifier3,
                    contentDescription3, tint2, uncheckedTint2, size2, i, i2, (Composer) composer2, (Integer) changed);
        }
    }

    private static final Unit ImisFavoriteIcon_2poqoh4$lambda$0(boolean checked, Modifier modifier,
            String contentDescription, long tint, long uncheckedTint, float size, int i, int i2, Composer composer,
            int i3) {
        // Passes i with bit 0 set through updateChangedFlags, so the rerun checks the
        // keep-passed-values branch first.
        ImisFavoriteIcon_2poqoh4(checked, modifier, contentDescription, tint, uncheckedTint, size, composer,
                ComposeRuntime.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that the restart lambda calls, delegating to the private adapter.
     */
    public static Unit restartImisFavoriteIcon(boolean checked, Modifier modifier, String contentDescription,
            long tint, long uncheckedTint, float size, int i, int i2, Composer composer, int i3) {
        return ImisFavoriteIcon_2poqoh4$lambda$0(checked, modifier, contentDescription, tint, uncheckedTint, size, i,
                i2, composer, i3);
    }
}
