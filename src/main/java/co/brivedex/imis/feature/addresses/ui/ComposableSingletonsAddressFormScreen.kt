/*
 * Holds six composable lambdas for the address form screen as fields of a singleton object. Each
 * is wrapped by m1.d_2 with false and its own integer key. Each checks the `changed` bitmask
 * through composerImpl.P; when that returns false it calls composerImpl.S() and emits nothing. The
 * content is a back icon, a title text placed inside a box node built by hand, a cancel label, and
 * three field labels. The lambdas that take only a composer test the low two bits, and those that
 * also take a scope test the mask 0x11 against 16.
 */
package co.brivedex.imis.feature.addresses.ui

import app.ui.lambdas.fd_2
import app.ui.lambdas.g4_2
import app.ui.lambdas.gd
import app.ui.lambdas.nc_2

import c0.t_2
import c0.w0

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

import app.ui.runtime.o_2

import v0.z_2

/**
 * The key passed to m1.d_2 matches the number in each field name, where a leading underscore
 * stands for a minus sign.
 */
object `ComposableSingletons$AddressFormScreenKt` {
    internal val `lambda$954844228`: Function2<o_2, Int, Any?> = m1.d_2({ composer: o_2, changed: Int ->
        val composerImpl = composer as e1.t_2
        // The second argument is false only when the low two bits equal 2: changed 2 gives false,
        // while 0 or 3 give true.
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            // The icon comes from v0.g_2.n(), and the common_back string is its description; the
            // last two ints are passed as given.
            g4_2.b(v0.g_2.n(), z_2.s(composerImpl, R.string.common_back), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.S()
        }
    }, false, 954844228)

    internal val `lambda$463922660`: Function3<t_2, o_2, Int, Any?> =
        m1.d_2({ cardScope: t_2, composer: o_2, changed: Int ->
            val composerImpl = composer as e1.t_2
            // The mask keeps bits 0 and 4: changed 16 gives false, and 17 gives true because 17
            // and 0x11 is 17.
            if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = c0.m_2.d(q1.c_2.h, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val modifier = q1.a_2.c(composerImpl, fillMaxSize)
                val constructor = p2.j_2.b
                // Emits the layout node that hosts the title text
                composerImpl.b0()
                // When the S flag is set, the node is created through l with the p2.j_2.b
                // constructor; otherwise l0() is called.
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                // The measure policy, local map and modifier are written through the p2.j_2
                // setters f, e and d.
                e1.b_2.A(composerImpl, measurePolicy, p2.j_2.f)
                e1.b_2.A(composerImpl, localMap, p2.j_2.e)
                val setCompositeKeyHash = p2.j_2.g
                // The key hash is written only for a new node (S set) or when M() differs from it.
                if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                    h8.b0_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                e1.b_2.A(composerImpl, modifier, p2.j_2.d)
                // The title uses the brand color and the style read from the k field of the fd_2
                // value that composerImpl.k(gd.a) returns.
                nc_2.b(
                    z_2.s(composerImpl, R.string.map_picker_title), null,
                    ImisColors.getBrand(composerImpl, ImisColors.`$stable`), 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, (composerImpl.k(gd.a) as fd_2).k, composerImpl, 0, 0, 131066,
                )
                // This call comes after the title text, so the text is emitted between b0() and
                // q(true).
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
        }, false, 463922660)

    internal val `lambda$_1445632958`: Function3<w0, o_2, Int, Any?> =
        m1.d_2({ textButtonScope: w0, composer: o_2, changed: Int ->
            val composerImpl = composer as e1.t_2
            if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
                // The cancel label uses the surface-variant color and passes null for style,
                // unlike the title.
                nc_2.b(
                    z_2.s(composerImpl, R.string.cart_remove_confirm_cancel), null,
                    ImisColors.getOnSurfaceVariant(composerImpl, ImisColors.`$stable`), 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138,
                )
            } else {
                composerImpl.S()
            }
        }, false, -1445632958)

    internal val `lambda$278737324`: Function2<o_2, Int, Any?> = m1.d_2({ composer: o_2, changed: Int ->
        val composerImpl = composer as e1.t_2
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            // The three field labels below pass 0L for color and null for style; only the string
            // resource differs between them.
            nc_2.b(
                z_2.s(composerImpl, R.string.address_full), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composerImpl, 0, 0, 262142,
            )
        } else {
            composerImpl.S()
        }
    }, false, 278737324)

    internal val `lambda$_1395982827`: Function2<o_2, Int, Any?> = m1.d_2({ composer: o_2, changed: Int ->
        val composerImpl = composer as e1.t_2
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            nc_2.b(
                z_2.s(composerImpl, R.string.address_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composerImpl, 0, 0, 262142,
            )
        } else {
            composerImpl.S()
        }
    }, false, -1395982827)

    internal val `lambda$1519199156`: Function2<o_2, Int, Any?> = m1.d_2({ composer: o_2, changed: Int ->
        val composerImpl = composer as e1.t_2
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            nc_2.b(
                z_2.s(composerImpl, R.string.address_recipient_phone), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composerImpl, 0, 0, 262142,
            )
        } else {
            composerImpl.S()
        }
    }, false, 1519199156)
}
