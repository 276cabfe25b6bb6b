/*
 * Bundles the arguments for one of five sheet or screen content functions into one f_2 object that
 * runs later with three call arguments. A constructor sets $r8$classId and fills f$0 to f$4.
 * invoke() switches on that id, casts each field back to the type its target needs and forwards
 * the fields, then the first two call arguments, then the third unboxed to int. The constructor
 * and the id must agree with these casts, or the mismatch shows up as a ClassCastException only
 * when invoke() runs.
 */
package co.brivedex.imis.feature.cart.ui;

import c0.o0_2;
import c0.t_2;

import co.brivedex.imis.feature.cart.domain.model.CartItem;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.payment.domain.model.Bank;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

import app.measure.v_2;

import app.ui.runtime.b3_2;
import app.ui.runtime.g1_2;
import app.ui.runtime.o_2;

import java.util.List;

import q1.r_2;

import ta.a_2;
import ta.c_2;
import ta.f_2;

public final class CartCheckoutLambda implements f_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    /**
     * f$0 to f$3 are typed Object because each case keeps different kinds of value in them; the
     * casts in invoke() fix what each one holds for each id.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    /**
     * Cast to c_2 in cases 0 to 3 and to a_2 in the default case.
     */
    public final ea.e_2 f$4;

    /**
     * General constructor, and the only one here that produces ids 2 and 3; its second to fifth
     * arguments go to f$0, f$2, f$3 and f$1 in that order, so for id 3 obj4 must be the List that
     * bankPickerSheetContent takes last.
     */
    public CartCheckoutLambda(int i4, Object obj, Object obj2, Object obj3, Object obj4, c_2 actionSlot) {
        this.$r8$classId = i4;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$1 = obj4;
        this.f$4 = actionSlot;
    }

    public CartCheckoutLambda(CartItem cartItem, g1_2 state, String str, CartItem cartItem2, c_2 actionSlot) {
        this.$r8$classId = 0;
        this.f$0 = cartItem;
        this.f$3 = state;
        this.f$1 = str;
        this.f$2 = cartItem2;
        this.f$4 = actionSlot;
    }

    public CartCheckoutLambda(IntroduceViewModel introduceViewModel, v_2 sheetState, g1_2 state, g1_2 state2, a_2 contentSlot) {
        this.$r8$classId = 4;
        this.f$0 = introduceViewModel;
        this.f$2 = sheetState;
        this.f$1 = state;
        this.f$3 = state2;
        this.f$4 = contentSlot;
    }

    public CartCheckoutLambda(String str, a_2 contentSlot, List list, List list2, c_2 actionSlot) {
        this.$r8$classId = 1;
        this.f$1 = str;
        this.f$0 = contentSlot;
        this.f$2 = list;
        this.f$3 = list2;
        this.f$4 = actionSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxed before the switch, so a null or non-Integer third argument fails in every case.
        int iIntValue = ((Integer) obj3).intValue();
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.renderItemCardContent((CartItem) this.f$0, (g1_2) this.f$3, (String) this.f$1, (CartItem) this.f$2, (c_2) this.f$4, (t_2) obj, (o_2) obj2, iIntValue);
            case 1:
                return CatalogScreenKt.filterStringListModalContent((String) this.f$1, (a_2) this.f$0, (List) this.f$2, (List) this.f$3, (c_2) this.f$4, (t_2) obj, (o_2) obj2, iIntValue);
            case 2:
                return CheckoutScreenKt.deliveryTimePickerSheetContent((DeliveryInterval) this.f$0, (List) this.f$2, (c_2) this.f$4, (DeliveryTimeSlot) this.f$3, (c_2) this.f$1, (t_2) obj, (o_2) obj2, iIntValue);
            case 3:
                return PaymentScreenKt.bankPickerSheetContent((r_2) this.f$0, (Bank) this.f$2, (c_2) this.f$4, (a_2) this.f$3, (List) this.f$1, (t_2) obj, (o_2) obj2, iIntValue);
            // Handles id 4 and any id outside 0 to 3; here the first call argument is cast to o0_2
            // instead of t_2.
            default:
                return IntroduceRouteKt.IntroduceScaffoldContent((IntroduceViewModel) this.f$0, (v_2) this.f$2, (b3_2) this.f$1, (g1_2) this.f$3, (a_2) this.f$4, (o0_2) obj, (o_2) obj2, iIntValue);
        }
    }
}
