/*
 * Replays one of twenty-five screen or item functions from a single two-argument callback class. A
 * constructor fixes screenId and stores a state value, two more Object slots and two ints. invoke
 * casts the composer argument, then screenId picks the target. The Object slots are cast to that
 * target's parameter types and forwarded with both ints, the composer and the unboxed second
 * argument. Values 0 to 23 each map to one function; 24, set by the five-argument constructor, and
 * any other value fall to a branch that calls a0_2.d with its own flag handling.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.blog.domain.model.BlogPost;
import co.brivedex.imis.feature.cart.domain.model.CartItem;
import co.brivedex.imis.feature.cart.presentation.CartUiState;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.domain.model.Brand;
import co.brivedex.imis.feature.catalog.domain.model.Category;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.home.domain.model.HomeBlogPost;
import co.brivedex.imis.feature.home.domain.model.HomeBrand;
import co.brivedex.imis.feature.home.domain.model.HomeMarket;
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem;
import co.brivedex.imis.feature.home.presentation.HomeUiState;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.markets.ui.MarketsLocationRouteKt;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel;
import co.brivedex.imis.feature.notifications.ui.NotificationsRouteKt;
import co.brivedex.imis.feature.payment.presentation.PaymentUiState;
import co.brivedex.imis.feature.payment.ui.PaymentResultScreenKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.presentation.StartupState;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel;
import co.brivedex.imis.feature.survey.ui.SurveyListRouteKt;
import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;

import app.ui.runtime.o_2;

import f0.a0_2;
import f0.d0_2;

import q1.r_2;

import java.util.List;

public final class RouteScreenLambda implements ta.e_2 {
    /**
     * Chosen by the caller of the six-argument constructor or fixed at 24 by the five-argument
     * one. Nothing checks it against the stored types, so a mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    public final int screenId;

    /**
     * Despite their names, these slots take whatever each branch needs: onAction is a String for
     * case 12, state is a ta.c_2 callback for cases 4, 13 and 22, and navigator is a view model in
     * cases 4, 13, 14 and 22.
     */
    public final Object state;
    public final Object onAction;
    public final Object navigator;
    /**
     * Both ints pass unchanged to the target function in cases 0 to 23; only the default branch
     * alters changed2.
     */
    public final int changed;
    public final int changed2;

    /**
     * Used only for the default branch: it pins screenId to 24 and takes changed before the two
     * object slots, an order that differs from the six-argument constructor.
     */
    public RouteScreenLambda(Object state, int changed, d0_2 onAction, m1.d_2 navigator, int changed2) {
        this.screenId = 24;
        this.state = state;
        this.changed = changed;
        this.onAction = onAction;
        this.navigator = navigator;
        this.changed2 = changed2;
    }

    /**
     * Parameter order here matches the field order used by cases 0 to 23, with screenId last.
     */
    public RouteScreenLambda(Object state, Object onAction, Object navigator, int changed, int changed2, int screenId) {
        this.screenId = screenId;
        this.state = state;
        this.onAction = onAction;
        this.navigator = navigator;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast before the switch, so every branch, including the default,
        // fails the same way if it is not an o_2.
        o_2 composer = (o_2) p1;
        // screenId selects which composable is re-invoked
        switch (this.screenId) {
            // Each numbered case repeats one pattern: cast state, onAction and navigator to the
            // target's parameter types, then pass changed, changed2, the composer and the unboxed
            // second argument in that order.
            case 0:
                return BlogScreenKt.n((BlogPost) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 1:
                return CartScreenKt.h((CartItem) this.state, (ta.c_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 2:
                return CartScreenKt.A((CartUiState) this.state, (ta.c_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 3:
                return BrandsRouteKt.n((Brand) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 4:
                return BrandsRouteKt.b((ta.c_2) this.state, (ta.a_2) this.onAction, (BrandsViewModel) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 5:
                return CategoriesScreenKt.c((Category) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 6:
                return CheckoutScreenKt.F((Address) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 7:
                return HomeScreenKt.z0((HomeBrand) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 8:
                return HomeScreenKt.f((HomeUiState) this.state, (ta.c_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 9:
                return HomeScreenKt.U((HomeBlogPost) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 10:
                return HomeScreenKt.d0((HomeMarket) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 11:
                return HomeScreenKt.o((HomeQuickItem) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 12:
                // Here the second slot is a String rather than a callback, and the state slot is a
                // raw List.
                return MarketDetailRouteKt.u((List) this.state, (String) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 13:
                return MarketsLocationRouteKt.a((ta.c_2) this.state, (ta.a_2) this.onAction, (MarketsLocationViewModel) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 14:
                return NotificationsRouteKt.a((ta.e_2) this.state, (ta.a_2) this.onAction, (NotificationsViewModel) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 15:
                return PaymentResultScreenKt.b((PaymentUiState) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 16:
                return EditProfileScreenKt.D((String) this.state, (ta.c_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 17:
                return SearchScreenKt.a((Product) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 18:
                return SearchScreenKt.s((Market) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 19:
                return StartupScreenKt.c((StartupState) this.state, (ta.c_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 20:
                return ChatScreenKt.A((ChatPendingAttachment) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 21:
                return ContactUsRouteKt.y((ContactUsUiState) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 22:
                return SurveyListRouteKt.a((ta.c_2) this.state, (ta.a_2) this.onAction, (SurveyListViewModel) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            case 23:
                return SurveyListScreenKt.d((SurveyCategory) this.state, (ta.a_2) this.onAction, (r_2) this.navigator, this.changed, this.changed2, composer, ((Integer) p2).intValue());
            // Reached for screenId 24 and for any value outside 0 to 23, so an unexpected id
            // silently takes this path instead of failing.
            default:
                d0_2 provider = (d0_2) this.onAction;
                m1.d_2 content = (m1.d_2) this.navigator;
                ((Integer) p2).intValue();
                // Sets the lowest bit of changed2 before handing it to e1.b_2.D; for example, 6
                // becomes 7 and 7 stays 7. The result replaces the incoming second argument as the
                // flags for a0_2.d.
                int updatedFlags = e1.b_2.D(this.changed2 | 1);
                a0_2.d(this.state, this.changed, provider, content, composer, updatedFlags);
                // Unlike the numbered cases, which return whatever their target returns, this
                // branch always returns the fixed value ea.a0_2.a.
                return ea.a0_2.a;
        }
    }
}
