/*
 * Bundles up to four captured values in four untyped fields plus a kind. On invoke it casts them
 * back and calls one screen function: auth, cart, checkout, market comments, order detail, product
 * comments, product detail, product questions, search, HTML content, wallet, the main shell, or an
 * f0 helper for the default. Several constructors fill the same fields in different orders, and
 * invoke reads each kind's fields in the layout its constructor wrote. A mismatch between the
 * constructor used and the kind shows up only at invoke, as a ClassCastException.
 */
package co.brivedex.imis.feature.auth.ui;

import c0.o0_2;

import co.brivedex.imis.feature.auth.presentation.AuthUiState;
import co.brivedex.imis.feature.cart.presentation.CartUiState;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel;
import co.brivedex.imis.feature.markets.ui.MarketCommentsRouteKt;
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsScreenKt;
import co.brivedex.imis.feature.search.presentation.SearchUiState;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.support.presentation.HtmlContentUiState;
import co.brivedex.imis.feature.support.ui.HtmlContentScreenKt;
import co.brivedex.imis.feature.wallet.presentation.WalletUiState;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;
import co.brivedex.imis.navigation.MainShellKt;

import app.ui.runtime.b3_2;
import app.ui.runtime.o_2;

import f0.a0_2;
import f0.g0_2;
import f0.y_2;

import j5.b0_2;

import o5.b_2;

import q1.r_2;

import ta.a_2;
import ta.c_2;
import ta.e_2;

public final class ScreenContentLambda implements e_2 {
    // Selects which screen content is restarted; the other fields are that screen's captured values.
    public final int kind;
    /**
     * Field names do not fix meaning. For kind 8, action holds the SearchUiState and subject a
     * String, while for kind 11 action holds the o0_2 scope.
     */
    public final Object action;
    public final Object secondAction;
    public final Object subject;
    public final Object argument;

    /**
     * Takes the kind from the caller and stores obj in subject and obj2 in argument. Kinds 3, 5
     * and 7 read exactly this layout, with a view model in subject and a b3_2 in argument.
     */
    public ScreenContentLambda(Object obj, Object obj2, a_2 callback, a_2 otherCallback, int i) {
        this.kind = i;
        this.subject = obj;
        this.argument = obj2;
        this.action = callback;
        this.secondAction = otherCallback;
    }

    /**
     * Produces the same field layout as the constructor above, and only the parameter order
     * differs. Kinds 1, 2 and 6 read a c_2 from argument, and kind 9 reads a String there.
     */
    public ScreenContentLambda(Object obj, a_2 callback, Object obj2, a_2 otherCallback, int i) {
        this.kind = i;
        this.subject = obj;
        this.action = callback;
        this.argument = obj2;
        this.secondAction = otherCallback;
    }

    /**
     * Stores the ea.e_2 value in argument, where the kind chosen by the caller must expect it.
     */
    public ScreenContentLambda(Object obj, a_2 callback, a_2 otherCallback, ea.e_2 extra, int i) {
        this.kind = i;
        this.subject = obj;
        this.action = callback;
        this.secondAction = otherCallback;
        this.argument = extra;
    }

    /**
     * Fixed at kind 11 for MainShellKt.i: scope and navController go into action and secondAction,
     * and the two strings into subject and argument.
     */
    public ScreenContentLambda(o0_2 scope, b0_2 navController, String str, String str2) {
        this.kind = 11;
        this.action = scope;
        this.secondAction = navController;
        this.subject = str;
        this.argument = str2;
    }

    /**
     * Fixed at kind 0 for AuthScreenKt.p, which receives the first callback, the auth state,
     * onAction and the second callback in that order.
     */
    public ScreenContentLambda(a_2 callback, AuthUiState authUiState, c_2 onAction, a_2 otherCallback) {
        this.kind = 0;
        this.action = callback;
        this.subject = authUiState;
        this.argument = onAction;
        this.secondAction = otherCallback;
    }

    /**
     * Fixed at kind 8. The strings go into secondAction and subject, and invoke passes
     * secondAction first, so str still reaches SearchScreenKt.b before str2.
     */
    public ScreenContentLambda(SearchUiState searchUiState, c_2 onAction, String str, String str2) {
        this.kind = 8;
        this.action = searchUiState;
        this.argument = onAction;
        this.secondAction = str;
        this.subject = str2;
    }

    /**
     * Fixed at kind 12, which has no case of its own and reaches the default branch.
     */
    public ScreenContentLambda(a_2 callback, r_2 modifier, g0_2 state, y_2 options, int i) {
        this.kind = 12;
        this.action = callback;
        this.secondAction = modifier;
        this.subject = state;
        this.argument = options;
    }

    /**
     * Fixed at kind 10, and WalletScreenKt.d takes onAction, the wallet state, the b_2 entry and
     * the callback in the same order as these parameters.
     */
    public ScreenContentLambda(c_2 onAction, WalletUiState walletUiState, b_2 entry, a_2 callback) {
        this.kind = 10;
        this.argument = onAction;
        this.secondAction = walletUiState;
        this.subject = entry;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                return AuthScreenKt.p((a_2) this.action, (AuthUiState) this.subject, (c_2) this.argument, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 1:
                return CartScreenKt.v((CartUiState) this.subject, (a_2) this.action, (c_2) this.argument, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 2:
                return CheckoutScreenKt.D((CheckoutUiState) this.subject, (c_2) this.argument, (a_2) this.action, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 3:
                return MarketCommentsRouteKt.f((MarketCommentsViewModel) this.subject, (b3_2) this.argument, (a_2) this.action, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 4:
                return OrderDetailScreenKt.l((OrderDetailUiState) this.subject, (a_2) this.action, (a_2) this.secondAction, (a_2) this.argument, (o_2) composer, ((Integer) obj).intValue());
            case 5:
                return ProductCommentsScreenKt.b((ProductCommentsViewModel) this.subject, (b3_2) this.argument, (a_2) this.action, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 6:
                return ProductDetailScreenKt.h((ProductDetailUiState) this.subject, (a_2) this.action, (a_2) this.secondAction, (c_2) this.argument, (o_2) composer, ((Integer) obj).intValue());
            case 7:
                return ProductQuestionsScreenKt.h((ProductQuestionsViewModel) this.subject, (b3_2) this.argument, (a_2) this.action, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 8:
                return SearchScreenKt.b((SearchUiState) this.action, (c_2) this.argument, (String) this.secondAction, (String) this.subject, (o_2) composer, ((Integer) obj).intValue());
            case 9:
                return HtmlContentScreenKt.c((HtmlContentUiState) this.subject, (a_2) this.action, (String) this.argument, (a_2) this.secondAction, (o_2) composer, ((Integer) obj).intValue());
            case 10:
                return WalletScreenKt.d((c_2) this.argument, (WalletUiState) this.secondAction, (b_2) this.subject, (a_2) this.action, (o_2) composer, ((Integer) obj).intValue());
            case 11:
                return MainShellKt.i((o0_2) this.action, (b0_2) this.secondAction, (String) this.subject, (String) this.argument, (o_2) composer, ((Integer) obj).intValue());
            default:
                {
                    // Any kind outside 0 to 11, such as 12 or 13, lands here. Unlike every other
                    // branch, this one ignores the incoming Integer and passes e1.b_2.D(1) as the
                    // last argument to f0.a0_2.c.
                    a_2 callback = (a_2) this.action;
                    r_2 modifier = (r_2) this.secondAction;
                    g0_2 state = (g0_2) this.subject;
                    y_2 options = (y_2) this.argument;
                    o_2 composer2 = (o_2) composer;
                    a0_2.c(callback, modifier, state, options, composer2, e1.b_2.D(1));
                    // Spelled out as ea.a0_2 because the simple name a0_2 is already imported from
                    // f0.
                    return ea.a0_2.a;
                }
        }
    }
}
