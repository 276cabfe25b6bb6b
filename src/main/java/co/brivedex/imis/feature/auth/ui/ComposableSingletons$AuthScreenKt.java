/*
 * Keeps six static callback objects for the auth screen and exposes them through instance getters
 * on INSTANCE. Each is a d_2 built from a body, the flag false, and an int key equal to the number
 * in its field name. Two of them wrap ComposableSingletonLambda kinds 0 and 1, which call back
 * into the last-name and national-code label bodies below. Each body casts the composer to t_2 and
 * asks P whether to emit. It then either draws one localized string or calls S, returning a0_2.a
 * in both cases.
 */
package co.brivedex.imis.feature.auth.ui;

import app.ui.lambdas.g4_2;
import app.ui.lambdas.nc_2;

import converter.b0_2;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.core.designsystem.theme.ImisColors;

import app.ui.runtime.o_2;
import app.ui.runtime.t_2;

import ea.a0_2;

import m1.d_2;

import ta.e_2;

import v0.y0;
import v0.z_2;

public final class ComposableSingletons$AuthScreenKt {
    private static e_2 lambda$1916612762;
    private static e_2 lambda$1171673901;
    private static e_2 _lambda$_1104604767;
    private static e_2 lambda$1362313866;
    private static e_2 lambda$610764713;
    public static final ComposableSingletons$AuthScreenKt INSTANCE = new ComposableSingletons$AuthScreenKt();
    /**
     * This is initialized in its declaration, after INSTANCE and before the static block, because
     * Java runs static initializers in textual order.
     */
    private static e_2 lambda$866476126 = new d_2(new b0_2(26), false, 866476126);

    static {
        // i is the kind handed to ComposableSingletonLambda: 0 selects
        // renderLastNameField$lambda$22, and after reassignment to 1 the next wrapper selects
        // renderNationalCodeField$lambda$28.
        int i = 0;
        e_2 function2 = new d_2(new b0_2(27), false, 1916612762);
        lambda$1916612762 = function2;
        function2 = new d_2(new b0_2(28), false, 1171673901);
        lambda$1171673901 = function2;
        function2 = new d_2(new b0_2(29), false, -1104604767);
        _lambda$_1104604767 = function2;
        function2 = new d_2(new ComposableSingletonLambda(i), false, 1362313866);
        lambda$1362313866 = function2;
        i = 1;
        function2 = new d_2(new ComposableSingletonLambda(i), false, 610764713);
        lambda$610764713 = function2;
    }

    /**
     * P receives the lowest bit of i and whether its two low bits differ from 2. For i = 2 that is
     * P(0, false), and for i = 3 it is P(1, true). When P returns false, nothing is drawn and S is
     * called instead.
     */
    private static final a0_2 renderCloseButton$lambda$6$lambda$5(o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        if (composerImpl.P(i & 1, (i & 3) != 2)) {
            // Draws with y0.h(), the common_close string resolved through the composer, and the H1
            // text colour read from ImisColors.
            g4_2.b(y0.h(), z_2.s(composerImpl, (int) R.string.common_close), null, ImisColors.INSTANCE.getTextH1(composerImpl, (int) ImisColors.$stable), composerImpl, 0, 4);
        } else {
            composerImpl.S();
        }
        return a0_2.a;
    }

    /**
     * This public entry only delegates to the private body, and every render*$lambda$N pair below
     * follows the same split.
     */
    public static final a0_2 renderCloseButton$lambda$6(o_2 composer, int i) {
        return renderCloseButton$lambda$6$lambda$5(composer, i);
    }

    private static final a0_2 renderPhoneField$lambda$14$lambda$13(o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        if (composerImpl.P(i & 1, (i & 3) != 2)) {
            // Only the label string and the composer are given. Every other argument is a zero,
            // null or false default, and all five label bodies pass the same final mask, 262142.
            nc_2.b(z_2.s(composerImpl, (int) R.string.auth_phone_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.S();
        }
        return a0_2.a;
    }

    public static final a0_2 renderPhoneField$lambda$14(o_2 composer, int i) {
        return renderPhoneField$lambda$14$lambda$13(composer, i);
    }

    private static final a0_2 renderOtpField$lambda$11$lambda$10(o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        if (composerImpl.P(i & 1, (i & 3) != 2)) {
            nc_2.b(z_2.s(composerImpl, (int) R.string.auth_otp_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.S();
        }
        return a0_2.a;
    }

    public static final a0_2 renderOtpField$lambda$11(o_2 composer, int i) {
        return renderOtpField$lambda$11$lambda$10(composer, i);
    }

    private static final a0_2 renderFirstNameField$lambda$20$lambda$19(o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        if (composerImpl.P(i & 1, (i & 3) != 2)) {
            nc_2.b(z_2.s(composerImpl, (int) R.string.auth_first_name_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.S();
        }
        return a0_2.a;
    }

    public static final a0_2 renderFirstNameField$lambda$20(o_2 composer, int i) {
        return renderFirstNameField$lambda$20$lambda$19(composer, i);
    }

    /**
     * Reached through ComposableSingletonLambda kind 0, which lambda$1362313866 holds.
     */
    private static final a0_2 renderLastNameField$lambda$22$lambda$21(o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        if (composerImpl.P(i & 1, (i & 3) != 2)) {
            nc_2.b(z_2.s(composerImpl, (int) R.string.auth_last_name_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.S();
        }
        return a0_2.a;
    }

    public static final a0_2 renderLastNameField$lambda$22(o_2 composer, int i) {
        return renderLastNameField$lambda$22$lambda$21(composer, i);
    }

    /**
     * Reached through ComposableSingletonLambda kind 1, which lambda$610764713 holds.
     */
    private static final a0_2 renderNationalCodeField$lambda$28$lambda$27(o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        if (composerImpl.P(i & 1, (i & 3) != 2)) {
            nc_2.b(z_2.s(composerImpl, (int) R.string.auth_national_code_optional), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.S();
        }
        return a0_2.a;
    }

    public static final a0_2 renderNationalCodeField$lambda$28(o_2 composer, int i) {
        return renderNationalCodeField$lambda$28$lambda$27(composer, i);
    }

    /**
     * Getters return the stored objects themselves, so every caller shares one instance per key.
     */
    public final e_2 getLambda$866476126$auth_release() {
        return lambda$866476126;
    }

    public final e_2 getLambda$1171673901$auth_release() {
        return lambda$1171673901;
    }

    public final e_2 getLambda$1916612762$auth_release() {
        return lambda$1916612762;
    }

    public final e_2 getLambda$_1104604767$auth_release() {
        return _lambda$_1104604767;
    }

    public final e_2 getLambda$1362313866$auth_release() {
        return lambda$1362313866;
    }

    public final e_2 getLambda$610764713$auth_release() {
        return lambda$610764713;
    }
}
