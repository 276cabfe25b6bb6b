/*
 * Captures two a_2 slots and passes them to the cart order-note sheet actions for id 0, or to the
 * profile avatar sheet content for any other id.
 */
package co.brivedex.imis.feature.cart.ui;

import c0.t_2;
import c0.w0;

import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;

import app.ui.runtime.o_2;

import ta.a_2;
import ta.f_2;

public final class CartProfileLambda implements f_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    public final a_2 f$0;
    public final a_2 f$1;

    public CartProfileLambda(a_2 contentSlot, a_2 contentSlot2, int i4) {
        this.$r8$classId = i4;
        this.f$0 = contentSlot;
        this.f$1 = contentSlot2;
    }

    /**
     * The first call argument is cast to w0 for id 0 and to t_2 otherwise, so the caller must pass
     * the type that matches the id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.renderOrderNoteSheetActions(this.f$0, this.f$1, (w0) obj, (o_2) obj2, ((Integer) obj3).intValue());
            default:
                return ProfileScreenKt.invokeAvatarSheetContent(this.f$0, this.f$1, (t_2) obj, (o_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
