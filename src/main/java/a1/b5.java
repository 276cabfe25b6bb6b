/*
 * Re-invokes one of 29 functions, chosen by the index d fixed at construction. Each instance holds
 * four untyped captured arguments in g, h, i and j, and two int flag words in e and f. When
 * invoked, it casts the captured values to the types the selected function expects and forwards
 * them, together with the composer from p1. Case 0 calls d5_2.b and returns ea.a0_2.a itself.
 * Every other case also forwards the flags and the incoming int to a helper, and that helper's
 * return value becomes the result. Which field carries which argument changes from case to case,
 * so a constructor must store each value where the matching case reads it.
 */
package a1;

import co.brivedex.imis.core.config.domain.StartupDestination;
import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.core.ui.component.ImisBankOption;
import co.brivedex.imis.core.ui.component.ImisBankPickerSheetKt;
import co.brivedex.imis.core.ui.component.ImisSearchFieldKt;
import co.brivedex.imis.core.ui.component.BelrotroMapCameraTarget;
import co.brivedex.imis.core.ui.component.BelrotroMarkersMapKt;
import co.brivedex.imis.feature.auth.presentation.AuthUiState;
import co.brivedex.imis.feature.auth.presentation.AuthViewModel;
import co.brivedex.imis.feature.auth.ui.AuthRouteKt;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.cart.presentation.CartViewModel;
import co.brivedex.imis.feature.cart.ui.CartRouteKt;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel;
import co.brivedex.imis.feature.catalog.ui.CategoriesRouteKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketsUiState;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel;
import co.brivedex.imis.feature.orders.ui.OrdersRouteKt;
import co.brivedex.imis.feature.payment.presentation.PaymentUiState;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesScreenKt;
import co.brivedex.imis.feature.profile.presentation.EditProfileUiState;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.feature.search.presentation.SearchUiState;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.presentation.StartupState;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel;
import co.brivedex.imis.feature.startup.ui.StartupRouteKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.domain.model.ChatMessage;
import co.brivedex.imis.feature.support.presentation.FaqsUiState;
import co.brivedex.imis.feature.support.presentation.SupportUiState;
import co.brivedex.imis.feature.support.presentation.SupportViewModel;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.FaqsScreenKt;
import co.brivedex.imis.feature.support.ui.SupportRouteKt;
import co.brivedex.imis.feature.support.ui.SupportScreenKt;
import co.brivedex.imis.feature.survey.presentation.SurveyListUiState;
import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;

import java.util.List;

// Restart lambdas for several composables; d selects which one is re-invoked.
public final class b5 implements ta.e_2 {
    /**
     * Case selector read on every invoke. Values 0 to 27 pick explicit cases, and any other value,
     * negatives included, goes to the survey-list default. The two typed constructors fix it to 6
     * or 7.
     */
    public final int d;
    /**
     * First captured argument. Its runtime type must match the cast in the case that d selects, or
     * invoke throws ClassCastException. It is usually a state, list or callback, but in case 10 it
     * holds the modifier.
     */
    public final Object g;
    /**
     * Second captured argument, cast per case: for example, the Integer discount in case 15, the
     * search callback in case 2, or the modifier in case 3.
     */
    public final Object h;
    /**
     * Third captured argument. In cases 6 and 7 it holds the view model, and in case 11 the
     * modifier.
     */
    public final Object i;
    /**
     * Fourth captured argument. It holds the modifier in most cases, but it carries content in
     * cases 0, 6, 7 and 10, a view model in cases 4, 14, 22 and 26, a callback in case 3 and the
     * section tag in case 11.
     */
    public final Object j;
    /**
     * First flag word. It is forwarded unchanged to cases 1 onward, while case 0 first sets its
     * lowest bit, so a stored 6 reaches e1.b_2.D as 7.
     */
    public final int e;
    /**
     * Second flag word, forwarded as-is to every case.
     */
    public final int f;
    /**
     * General constructor with the case index last. The caller must put each argument in the field
     * the target case reads, because nothing checks types until invoke casts them.
     */
    public b5(Object captured1, Object captured2, Object captured3, Object captured4, int changedFlags, int defaultFlags, int caseIndex) {
        this.d = caseIndex;
        this.g = captured1;
        this.h = captured2;
        this.i = captured3;
        this.j = captured4;
        this.e = changedFlags;
        this.f = defaultFlags;
    }

    /**
     * Fixes d to 7. The parameters arrive in the order case 7 forwards them (callback, content,
     * back action, view model) but are stored in g, j, h and i. That keeps content in j, where the
     * general layout puts it.
     */
    public b5(ta.c_2 captured1, ta.e_2 captured4, ta.a_2 captured2, CategoriesViewModel captured3, int changedFlags, int defaultFlags) {
        this.d = 7;
        this.g = captured1;
        this.j = captured4;
        this.h = captured2;
        this.i = captured3;
        this.e = changedFlags;
        this.f = defaultFlags;
    }

    /**
     * Fixes d to 6. The first parameter, the content, goes to j and the other three go to g, h and
     * i. Case 6 reads j, g, h and i, which restores the parameter order for
     * CartRouteKt.invokeCartRoute.
     */
    public b5(ta.e_2 captured4, ta.a_2 captured1, ta.a_2 captured2, CartViewModel captured3, int changedFlags, int defaultFlags) {
        this.d = 6;
        this.j = captured4;
        this.g = captured1;
        this.h = captured2;
        this.i = captured3;
        this.e = changedFlags;
        this.f = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is always treated as the composer. Cases 1 onward cast p2 to Integer and forward it,
        // so a boxed Long there throws. Case 0 accepts any Number and discards its value.
        switch (this.d) {
            case 0: {
                n1_2 colorScheme = (n1_2) this.g;
                z8_2 shapes = (z8_2) this.h;
                fd_2 typography = (fd_2) this.i;
                ta.e_2 content = (ta.e_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                ((Number) p2).intValue();
                // The changed flags go in with bit 0 forced on, so e = 4 is sent as 5. f is passed
                // untouched.
                d5_2.b(colorScheme, shapes, typography, content, composer, e1.b_2.D(this.e | 1), this.f);
                // Only this case returns ea.a0_2.a itself; the remaining cases return whatever
                // their helper returns.
                return ea.a0_2.a;
            }
            case 1: {
                List bankOptions = (List) this.g;
                ImisBankOption selectedBankOption = (ImisBankOption) this.h;
                ta.c_2 onBankSelected = (ta.c_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                // This case and every later one pass the four captured values, then e, f, the
                // composer and the incoming int, in that order.
                return ImisBankPickerSheetKt.recomposeBankPickerSheet(bankOptions, selectedBankOption, onBankSelected, modifier, this.e, this.f, composer, changed);
            }
            case 2: {
                String hint = (String) this.g;
                ta.c_2 onQueryChange = (ta.c_2) this.h;
                String initialQuery = (String) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return ImisSearchFieldKt.recomposeSearchField(hint, onQueryChange, initialQuery, modifier, this.e, this.f, composer, changed);
            }
            case 3: {
                List displayMarkets = (List) this.g;
                q1.r_2 modifier = (q1.r_2) this.h;
                BelrotroMapCameraTarget expandedCameraTarget = (BelrotroMapCameraTarget) this.i;
                ta.c_2 onDisplayedMarkerSelected = (ta.c_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                // The modifier is read from h here, so a caller building this case must store the
                // market list in g, the modifier in h and the marker callback in j.
                return BelrotroMarkersMapKt.recomposeMarkersMap(displayMarkets, modifier, expandedCameraTarget, onDisplayedMarkerSelected, this.e, this.f, composer, changed);
            }
            case 4: {
                ta.a_2 onTooManyAttempts = (ta.a_2) this.g;
                ta.a_2 onNavigate = (ta.a_2) this.h;
                ta.a_2 onVerifyAndLogin = (ta.a_2) this.i;
                AuthViewModel viewModel = (AuthViewModel) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                // None of the captured values here is a modifier; j holds the view model that the
                // helper receives last among the four.
                return AuthRouteKt.recomposeAuthRoute(onTooManyAttempts, onNavigate, onVerifyAndLogin, viewModel, this.e, this.f, composer, changed);
            }
            case 5: {
                AuthUiState uiState = (AuthUiState) this.g;
                ta.c_2 onPhoneChange = (ta.c_2) this.h;
                ta.a_2 onNext = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return AuthScreenKt.recomposeAuthScreenContent(uiState, onPhoneChange, onNext, modifier, this.e, this.f, composer, changed);
            }
            case 6: {
                ta.e_2 content = (ta.e_2) this.j;
                ta.a_2 onBack = (ta.a_2) this.g;
                ta.a_2 onCheckout = (ta.a_2) this.h;
                CartViewModel viewModel = (CartViewModel) this.i;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return CartRouteKt.invokeCartRoute(content, onBack, onCheckout, viewModel, this.e, this.f, composer, changed);
            }
            case 7: {
                ta.c_2 onItemClick = (ta.c_2) this.g;
                ta.e_2 content = (ta.e_2) this.j;
                ta.a_2 onBack = (ta.a_2) this.h;
                CategoriesViewModel viewModel = (CategoriesViewModel) this.i;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return CategoriesRouteKt.categoriesRouteContent(onItemClick, content, onBack, viewModel, this.e, this.f, composer, changed);
            }
            case 8: {
                Market item = (Market) this.g;
                ta.a_2 onItemClick = (ta.a_2) this.h;
                ta.a_2 onRemoveClick = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return FavoritesScreenKt.recomposeFavoriteMarketItem(item, onItemClick, onRemoveClick, modifier, this.e, this.f, composer, changed);
            }
            case 9: {
                ta.a_2 onAddAllClick = (ta.a_2) this.g;
                ta.a_2 onNavigateToCart = (ta.a_2) this.h;
                String addAllLabel = (String) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return FavoritesScreenKt.recomposeFavoriteBottomActions(onAddAllClick, onNavigateToCart, addAllLabel, modifier, this.e, this.f, composer, changed);
            }
            case 10: {
                q1.r_2 modifier = (q1.r_2) this.g;
                c0.o0_2 contentPadding = (c0.o0_2) this.h;
                c0.f_2 arrangement = (c0.f_2) this.i;
                ta.f_2 content = (ta.f_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                // The modifier is in g and the content, a three-argument function, is in j.
                // Callers must not follow the usual layout where the modifier sits last.
                return HomeScreenKt.recomposeHorizontalScrollRow(modifier, contentPadding, arrangement, content, this.e, this.f, composer, changed);
            }
            case 11: {
                String sectionTitle = (String) this.g;
                ta.a_2 onSeeAllClick = (ta.a_2) this.h;
                q1.r_2 modifier = (q1.r_2) this.i;
                String sectionTag = (String) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                // sectionTag is read from j and the modifier from i, the reverse of most cases.
                return HomeScreenKt.renderSectionHeader(sectionTitle, onSeeAllClick, modifier, sectionTag, this.e, this.f, composer, changed);
            }
            case 12: {
                List displayMarkets = (List) this.g;
                ta.c_2 onMarketSelected = (ta.c_2) this.h;
                ta.c_2 onPermissionGranted = (ta.c_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return MarketsLocationScreenKt.marketListRecompose(displayMarkets, onMarketSelected, onPermissionGranted, modifier, this.e, this.f, composer, changed);
            }
            case 13: {
                MarketsUiState uiState = (MarketsUiState) this.g;
                o5.b_2 items = (o5.b_2) this.h;
                ta.c_2 onMarketClick = (ta.c_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return MarketsScreenKt.recomposeMarketsContent(uiState, items, onMarketClick, modifier, this.e, this.f, composer, changed);
            }
            case 14: {
                ta.c_2 onItemClick = (ta.c_2) this.g;
                ta.c_2 onItemAction = (ta.c_2) this.h;
                ta.a_2 onBack = (ta.a_2) this.i;
                OrdersViewModel viewModel = (OrdersViewModel) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return OrdersRouteKt.invokeOrdersRoute(onItemClick, onItemAction, onBack, viewModel, this.e, this.f, composer, changed);
            }
            case 15: {
                List cartItems = (List) this.g;
                // h must hold an Integer or null; a Long or other boxed number fails the cast.
                Integer totalDiscount = (Integer) this.h;
                ta.c_2 onFinishOrder = (ta.c_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return PaymentScreenKt.recomposePaymentSummary(cartItems, totalDiscount, onFinishOrder, modifier, this.e, this.f, composer, changed);
            }
            case 16: {
                PaymentUiState uiState = (PaymentUiState) this.g;
                ta.c_2 onPaymentMethodSelected = (ta.c_2) this.h;
                ta.a_2 onPlaceOrder = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return PaymentScreenKt.recomposePaymentContent(uiState, onPaymentMethodSelected, onPlaceOrder, modifier, this.e, this.f, composer, changed);
            }
            case 17: {
                List groups = (List) this.g;
                String productId = (String) this.h;
                ta.a_2 onBack = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return ProductFeaturesScreenKt.recomposeScreen(groups, productId, onBack, modifier, this.e, this.f, composer, changed);
            }
            case 18: {
                EditProfileUiState uiState = (EditProfileUiState) this.g;
                ta.c_2 onValueChange = (ta.c_2) this.h;
                ta.a_2 onBack = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return EditProfileScreenKt.recomposeEditProfileContent(uiState, onValueChange, onBack, modifier, this.e, this.f, composer, changed);
            }
            case 19: {
                String itemTitle = (String) this.g;
                d2.f_2 icon = (d2.f_2) this.h;
                ta.a_2 onClick = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return ProfileScreenKt.invokeProfileMenuItemRow(itemTitle, icon, onClick, modifier, this.e, this.f, composer, changed);
            }
            case 20: {
                SearchUiState uiState = (SearchUiState) this.g;
                ta.c_2 onQueryChange = (ta.c_2) this.h;
                ta.a_2 onMarketClick = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return SearchScreenKt.recomposeSearchContent(uiState, onQueryChange, onMarketClick, modifier, this.e, this.f, composer, changed);
            }
            case 21: {
                o5.b_2 items = (o5.b_2) this.g;
                ta.c_2 onItemClick = (ta.c_2) this.h;
                ta.a_2 onCartRequested = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return SearchScreenKt.recomposeSearchResults(items, onItemClick, onCartRequested, modifier, this.e, this.f, composer, changed);
            }
            case 22: {
                ta.a_2 onNavigateToHome = (ta.a_2) this.g;
                ta.a_2 onNavigateToPhoneInput = (ta.a_2) this.h;
                ta.a_2 onNavigateToVendorWebView = (ta.a_2) this.i;
                StartupViewModel viewModel = (StartupViewModel) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                // All four captured values are navigation callbacks or the view model, so no
                // modifier reaches this helper.
                return StartupRouteKt.recomposeStartupRoute(onNavigateToHome, onNavigateToPhoneInput, onNavigateToVendorWebView, viewModel, this.e, this.f, composer, changed);
            }
            case 23: {
                StartupDestination.AppUpdate appUpdateDestination = (StartupDestination.AppUpdate) this.g;
                StartupState startupState = (StartupState) this.h;
                ta.c_2 onUpdate = (ta.c_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return StartupScreenKt.recomposeAppUpdateContent(appUpdateDestination, startupState, onUpdate, modifier, this.e, this.f, composer, changed);
            }
            case 24: {
                ChatMessage message = (ChatMessage) this.g;
                String currentUserId = (String) this.h;
                ta.a_2 onRetry = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return ChatScreenKt.recomposeChatMessageItem(message, currentUserId, onRetry, modifier, this.e, this.f, composer, changed);
            }
            case 25: {
                FaqsUiState uiState = (FaqsUiState) this.g;
                ta.c_2 onSearchQueryChange = (ta.c_2) this.h;
                ta.a_2 onNavigateToChat = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return FaqsScreenKt.recomposeFaqsContent(uiState, onSearchQueryChange, onNavigateToChat, modifier, this.e, this.f, composer, changed);
            }
            case 26: {
                ta.a_2 onBack = (ta.a_2) this.g;
                ta.a_2 onOpenChat = (ta.a_2) this.h;
                ta.a_2 onOpenFaqs = (ta.a_2) this.i;
                SupportViewModel viewModel = (SupportViewModel) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return SupportRouteKt.recomposeSupportRoute(onBack, onOpenChat, onOpenFaqs, viewModel, this.e, this.f, composer, changed);
            }
            case 27: {
                SupportUiState uiState = (SupportUiState) this.g;
                ta.c_2 onTabSelected = (ta.c_2) this.h;
                ta.a_2 onResend = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return SupportScreenKt.recomposeSupportContent(uiState, onTabSelected, onResend, modifier, this.e, this.f, composer, changed);
            }
            // Reached for d = 28 and for every value outside 0 to 27, so any unmatched index
            // renders the survey list.
            default: {
                SurveyListUiState uiState = (SurveyListUiState) this.g;
                ta.c_2 onSurveyClick = (ta.c_2) this.h;
                ta.a_2 onBack = (ta.a_2) this.i;
                q1.r_2 modifier = (q1.r_2) this.j;
                e1.o_2 composer = (e1.o_2) p1;
                int changed = (Integer) p2;
                return SurveyListScreenKt.recomposeSurveyListContent(uiState, onSurveyClick, onBack, modifier, this.e, this.f, composer, changed);
            }
        }
    }
}
