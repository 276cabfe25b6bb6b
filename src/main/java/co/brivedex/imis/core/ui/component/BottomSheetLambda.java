/*
 * Holds the arguments for a three-argument function that calls either bottomSheetButtons or
 * profileHeaderContent, depending on which constructor built it. value and extra are untyped
 * Object fields whose meaning depends on kind, and invoke casts them back to the types that
 * constructor stored.
 */
package co.brivedex.imis.core.ui.component;

import c0.t_2;
import c0.w0;

import co.brivedex.imis.core.model.user.User;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;

import app.ui.runtime.o_2;
import ta.a_2;
import ta.f_2;

public final class BottomSheetLambda implements f_2 {
    public final int kind;
    public final a_2 firstAction;
    public final Object value;
    public final a_2 secondAction;
    public final Object extra;
    public final boolean flag;

    /**
     * Sets kind to 1 and stores the User in value and the third a_2 in extra. invoke later casts
     * both back for profileHeaderContent.
     */
    public BottomSheetLambda(User user, a_2 action, a_2 content, a_2 third, boolean z) {
        this.kind = 1;
        this.value = user;
        this.firstAction = action;
        this.secondAction = content;
        this.extra = third;
        this.flag = z;
    }

    /**
     * Sets kind to 0 and stores both strings in value and extra, which invoke casts to String for
     * bottomSheetButtons.
     */
    public BottomSheetLambda(a_2 action, a_2 content, String primaryLabel, String primary, boolean z) {
        this.kind = 0;
        this.firstAction = action;
        this.secondAction = content;
        this.value = primaryLabel;
        this.extra = primary;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ImisBottomSheetKt.bottomSheetButtons(this.firstAction, this.secondAction, (String) this.value, (String) this.extra, this.flag, (w0) obj, (o_2) obj2, ((Integer) obj3).intValue());
            // Reached for kind 1. Here obj must be a t_2, whereas the kind 0 branch expects a w0.
            default:
                return ProfileScreenKt.profileHeaderContent((User) this.value, this.firstAction, this.secondAction, (a_2) this.extra, this.flag, (t_2) obj, (o_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
