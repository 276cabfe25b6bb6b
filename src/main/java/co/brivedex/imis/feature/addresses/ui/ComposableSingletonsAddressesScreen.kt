/*
 * Holds four composable lambdas for the addresses list screen: a title, a back icon, the content
 * of a delete button and the content of an edit button. Each is wrapped by m1.d_2 with false and a
 * key matching its name, where a leading underscore stands for a minus sign. Each emits content
 * only when composerImpl.P accepts the `changed` bits, and otherwise calls composerImpl.S(). The
 * button lambdas take the sizes and spacing for their icons and labels from ImisDimens and their
 * colors from ImisColors.
 */
package co.brivedex.imis.feature.addresses.ui

import app.ui.lambdas.fd_2
import app.ui.lambdas.g4_2
import app.ui.lambdas.gd
import app.ui.lambdas.nc_2

import c0.w0

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

import app.ui.runtime.o_2

import v0.z_2

object `ComposableSingletons$AddressesScreenKt` {
    internal val `lambda$1004219757`: Function2<o_2, Int, Any?> = m1.d_2({ composer: o_2, changed: Int ->
        val composerImpl = composer as e1.t_2
        // Here changed 2 leads to the S() path, because the low two bits then equal 2.
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            nc_2.b(
                z_2.s(composerImpl, R.string.addresses_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composerImpl, 0, 0, 262142,
            )
        } else {
            composerImpl.S()
        }
    }, false, 1004219757)

    internal val `lambda$_559402803`: Function2<o_2, Int, Any?> = m1.d_2({ composer: o_2, changed: Int ->
        val composerImpl = composer as e1.t_2
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            // This is the same back icon and common_back description as the form screen's lambda,
            // under a different key.
            g4_2.b(v0.g_2.n(), z_2.s(composerImpl, R.string.common_back), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.S()
        }
    }, false, -559402803)

    internal val `lambda$166433057`: Function3<w0, o_2, Int, Any?> =
        m1.d_2({ textButtonScope: w0, composer: o_2, changed: Int ->
            val composerImpl = composer as e1.t_2
            // With the scope parameter the mask is 0x11, so changed 16 leads to S() and 17 draws
            // the content.
            if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                val icon = v0.j_2.f()
                val dimens = ImisDimens
                val dimensStable = ImisDimens.`$stable`
                val spacingLg = dimens.getSpacingLg(composerImpl, dimensStable)
                val modifierCompanion = q1.o_2.b
                // The icon is sized by spacingLg through c_2.k and colored with stateError, and
                // the icon comes before the label.
                val iconModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, spacingLg)
                val colors = ImisColors
                val colorsStable = ImisColors.`$stable`
                g4_2.b(icon, null, iconModifier, colors.getStateError(composerImpl, colorsStable), composerImpl, 48, 0)
                val label = z_2.s(composerImpl, R.string.addresses_delete)
                val style = (composerImpl.k(gd.a) as fd_2).l
                val stateError = colors.getStateError(composerImpl, colorsStable)
                // The label gets a start padding of spacingXs through a_2.o, with the three other
                // sides at 0; it uses stateError again so it matches the icon's color.
                nc_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.o(
                        modifierCompanion, dimens.getSpacingXs(composerImpl, dimensStable), 0.0f, 0.0f, 0.0f, 14,
                    ),
                    stateError, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064,
                )
            } else {
                composerImpl.S()
            }
        }, false, 166433057)

    internal val `lambda$_798576552`: Function3<w0, o_2, Int, Any?> =
        m1.d_2({ textButtonScope: w0, composer: o_2, changed: Int ->
            val composerImpl = composer as e1.t_2
            if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                // The order is the reverse of the delete button: the brand-colored label comes
                // first, then the icon.
                val label = z_2.s(composerImpl, R.string.addresses_edit)
                val style = (composerImpl.k(gd.a) as fd_2).l
                val colors = ImisColors
                val colorsStable = ImisColors.`$stable`
                nc_2.b(
                    label, null, colors.getBrand(composerImpl, colorsStable), 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, style, composerImpl, 0, 0, 131066,
                )
                val icon = z_2.n()
                val brand = colors.getBrand(composerImpl, colorsStable)
                val dimens = ImisDimens
                val dimensStable = ImisDimens.`$stable`
                val iconMd = dimens.getIconMd(composerImpl, dimensStable)
                // The icon's modifier applies the iconMd size first and then a spacingXxs padding
                // through a_2.o, which sets it apart from the label.
                g4_2.b(
                    icon, null,
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.k(q1.o_2.b, iconMd),
                        dimens.getSpacingXxs(composerImpl, dimensStable), 0.0f, 0.0f, 0.0f, 14,
                    ),
                    brand, composerImpl, 48, 0,
                )
            } else {
                composerImpl.S()
            }
        }, false, -798576552)
}
