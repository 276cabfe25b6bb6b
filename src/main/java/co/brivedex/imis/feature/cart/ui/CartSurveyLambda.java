/*
 * Defers one of seven entry functions until invoke() supplies an argument cast to o_2 and an
 * Integer unboxed to int: the cart counter, market comments, order detail, product comments,
 * product questions, a wheel picker and the survey route. Constructors store an int, two slots, an
 * object and two trailing ints. invoke() switches on $r8$classId, casts the fields to the types
 * the chosen function needs and forwards them, with the two call arguments last. Ids 0, 1, 3, 4
 * and the default share one argument shape and differ only in the type f$0 must hold.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel;
import co.brivedex.imis.feature.markets.ui.MarketCommentsRouteKt;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel;
import co.brivedex.imis.feature.orders.ui.OrderDetailRouteKt;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsScreenKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel;
import co.brivedex.imis.feature.survey.ui.SurveyRouteKt;

import app.ui.runtime.o_2;

import java.util.List;

import q1.r_2;

import ta.a_2;
import ta.c_2;
import ta.e_2;

public final class CartSurveyLambda implements e_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    /**
     * Holds an r_2 for ids 0 and 5, and for ids 1 to 4 and the default the view model that case
     * casts it to.
     */
    public final Object f$0;
    public final Object f$1;
    public final int f$2;
    /**
     * An a_2 slot in most cases but a c_2 in ids 2 and 5, which have their own constructors that
     * store a c_2 here.
     */
    public final ea.e_2 f$4;
    /**
     * f$5 and f$6 are passed through unchanged, straight after f$0, in every case.
     */
    public final int f$5;
    public final int f$6;

    /**
     * General constructor: i7 is the case id, and obj must match the type that case casts f$0 to,
     * for example an r_2 for id 0 or a SurveyViewModel for id 6.
     */
    public CartSurveyLambda(int i4, a_2 contentSlot, a_2 contentSlot2, Object obj, int i5, int i6, int i7) {
        this.$r8$classId = i7;
        this.f$2 = i4;
        this.f$1 = contentSlot;
        this.f$4 = contentSlot2;
        this.f$0 = obj;
        this.f$5 = i5;
        this.f$6 = i6;
    }

    public CartSurveyLambda(int i4, c_2 actionSlot, a_2 contentSlot, OrderDetailViewModel orderDetailViewModel, int i5, int i6) {
        this.$r8$classId = 2;
        this.f$2 = i4;
        this.f$4 = actionSlot;
        this.f$1 = contentSlot;
        this.f$0 = orderDetailViewModel;
        this.f$5 = i5;
        this.f$6 = i6;
    }

    /**
     * Here the List goes into f$1 and the int into f$2, and invoke() passes the List before the
     * int, unlike every other case.
     */
    public CartSurveyLambda(List list, int i4, c_2 actionSlot, r_2 modifier, int i5, int i6) {
        this.$r8$classId = 5;
        this.f$1 = list;
        this.f$2 = i4;
        this.f$4 = actionSlot;
        this.f$0 = modifier;
        this.f$5 = i5;
        this.f$6 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before the switch, so every case needs a non-null Integer as the second
        // argument.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                a_2 contentSlot = (a_2) this.f$1;
                a_2 contentSlot2 = (a_2) this.f$4;
                r_2 modifier = (r_2) this.f$0;
                o_2 composer = (o_2) obj;
                int i4 = this.f$5;
                return CartScreenKt.renderCounter(this.f$2, contentSlot, contentSlot2, modifier, i4, this.f$6, composer, iIntValue);
            case 1:
                a_2 contentSlot3 = (a_2) this.f$1;
                a_2 contentSlot4 = (a_2) this.f$4;
                MarketCommentsViewModel marketCommentsViewModel = (MarketCommentsViewModel) this.f$0;
                o_2 composer2 = (o_2) obj;
                int i5 = this.f$5;
                return MarketCommentsRouteKt.MarketCommentsRouteEntry(this.f$2, contentSlot3, contentSlot4, marketCommentsViewModel, i5, this.f$6, composer2, iIntValue);
            case 2:
                c_2 actionSlot = (c_2) this.f$4;
                a_2 contentSlot5 = (a_2) this.f$1;
                OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) this.f$0;
                o_2 composer3 = (o_2) obj;
                int i6 = this.f$5;
                return OrderDetailRouteKt.invokeOrderDetailRoute(this.f$2, actionSlot, contentSlot5, orderDetailViewModel, i6, this.f$6, composer3, iIntValue);
            case 3:
                a_2 contentSlot6 = (a_2) this.f$1;
                a_2 contentSlot7 = (a_2) this.f$4;
                ProductCommentsViewModel productCommentsViewModel = (ProductCommentsViewModel) this.f$0;
                o_2 composer4 = (o_2) obj;
                int i7 = this.f$5;
                return ProductCommentsScreenKt.ProductCommentsRouteEntry(this.f$2, contentSlot6, contentSlot7, productCommentsViewModel, i7, this.f$6, composer4, iIntValue);
            case 4:
                a_2 contentSlot8 = (a_2) this.f$1;
                a_2 contentSlot9 = (a_2) this.f$4;
                ProductQuestionsViewModel productQuestionsViewModel = (ProductQuestionsViewModel) this.f$0;
                o_2 composer5 = (o_2) obj;
                int i8 = this.f$5;
                return ProductQuestionsScreenKt.recomposeProductQuestionsRoute(this.f$2, contentSlot8, contentSlot9, productQuestionsViewModel, i8, this.f$6, composer5, iIntValue);
            case 5:
                List list = (List) this.f$1;
                c_2 actionSlot2 = (c_2) this.f$4;
                r_2 modifier2 = (r_2) this.f$0;
                o_2 composer6 = (o_2) obj;
                int i9 = this.f$5;
                return EditProfileScreenKt.showWheelPicker(list, this.f$2, actionSlot2, modifier2, i9, this.f$6, composer6, iIntValue);
            // Handles id 6 and any id outside 0 to 5.
            default:
                a_2 contentSlot10 = (a_2) this.f$1;
                a_2 contentSlot11 = (a_2) this.f$4;
                SurveyViewModel surveyViewModel = (SurveyViewModel) this.f$0;
                o_2 composer7 = (o_2) obj;
                int i10 = this.f$5;
                return SurveyRouteKt.invokeSurveyRoute(this.f$2, contentSlot10, contentSlot11, surveyViewModel, i10, this.f$6, composer7, iIntValue);
        }
    }
}
