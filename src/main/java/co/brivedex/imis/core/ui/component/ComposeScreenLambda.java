/*
 * Captures up to five arguments plus two int flags, then on each invoke forwards them, together
 * with composerParam and an unboxed changedParam, to one of twenty-five screen or component
 * functions picked by caseIndex. Each constructor fixes or accepts the index and places its
 * arguments into slot0 to slot4 so that the matching branch can cast them back. No types are
 * checked at construction, so a mismatched index or slot fails only when invoke runs. changedFlags
 * and defaultFlags pass through unchanged to every target, and since all fields are final,
 * repeated invokes reuse the same captured arguments.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.lambdas.ad_2;

import androidx.lifecycle.u0_2;

import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.addresses.presentation.AddressesUiState;
import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.auth.presentation.AuthUiState;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel;
import co.brivedex.imis.feature.blog.ui.BlogRouteKt;
import co.brivedex.imis.feature.cart.presentation.CartUiState;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiState;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState;
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel;
import co.brivedex.imis.feature.favorites.ui.FavoritesRouteKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEffect;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiState;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.payment.domain.model.Bank;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel;
import co.brivedex.imis.feature.payment.ui.PaymentResultRouteKt;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.search.presentation.SearchViewModel;
import co.brivedex.imis.feature.search.ui.SearchRouteKt;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.presentation.HtmlContentUiState;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.support.ui.HtmlContentScreenKt;
import co.brivedex.imis.feature.support.ui.SupportScreenKt;
import co.brivedex.imis.feature.wallet.presentation.WalletUiState;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;
import co.brivedex.imis.navigation.MainShellKt;
import co.brivedex.imis.navigation.MainShellViewModel;

import app.ui.runtime.o_2;

import j5.b0_2;

import java.util.List;

import q1.r_2;

import ta.a_2;
import ta.c_2;
import ta.e_2;
import ta.f_2;

/** Recompose callback shared by many screens; caseIndex selects which composable is re-run with the captured arguments. */
public final class ComposeScreenLambda implements e_2 {
    /**
     * Slots hold captured arguments as Object; each branch casts them to the types its own target
     * expects, so one slot can be a List in one case and a UI state in another.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    /**
     * Both flags are forwarded untouched to whichever target runs; this class never reads or
     * alters them.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Values 0 to 23 have their own case; every other value, including the 24 set by the main
     * shell constructor, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex at 6; parameters follow the argument order of the case 6 call, so slot3
     * comes first and slot4 carries the BlogViewModel.
     */
    public ComposeScreenLambda(c_2 slot3, a_2 slot1, String slot0, Integer slot2, BlogViewModel slot4, int changedFlags, int defaultFlags) {
        this.caseIndex = 6;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Fixes caseIndex at 22; slot2 and slot3 are stored as Object but keep the d2.f_2 and c2.b_2
     * types that case 22 casts them back to.
     */
    public ComposeScreenLambda(String slot0, a_2 slot1, r_2 slot4, d2.f_2 slot2, c2.b_2 slot3, int changedFlags, int defaultFlags) {
        this.caseIndex = 22;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot4 = slot4;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex at 1; slot0 and slot2 hold e_2 values, slot3 an f_2 and slot1 an ad_2, in
     * the same order the top app bar call takes them.
     */
    public ComposeScreenLambda(e_2 slot0, r_2 slot4, e_2 slot2, f_2 slot3, ad_2 slot1, int changedFlags, int defaultFlags) {
        this.caseIndex = 1;
        this.slot0 = slot0;
        this.slot4 = slot4;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex at 16; the three a_2 values fill slot1 to slot3 in the order given and the
     * r_2 value goes to slot4.
     */
    public ComposeScreenLambda(OrderDetailUiState slot0, a_2 slot1, a_2 slot2, a_2 slot3, r_2 slot4, int changedFlags, int defaultFlags) {
        this.caseIndex = 16;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets caseIndex to 24, which has no case label, so invoke reaches the main shell through the
     * default branch; slot1 carries the MainShellViewModel and slot2 and slot3 the two strings.
     */
    public ComposeScreenLambda(b0_2 slot0, String slot2, r_2 slot4, String slot3, MainShellViewModel slot1, int changedFlags, int defaultFlags) {
        this.caseIndex = 24;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex at 2; changedFlags sits second, between slot0 and the four a_2 values,
     * because the variant action call takes its arguments in that order.
     */
    public ComposeScreenLambda(Integer slot0, int changedFlags, a_2 slot1, a_2 slot2, a_2 slot3, a_2 slot4, int defaultFlags) {
        this.caseIndex = 2;
        this.slot0 = slot0;
        this.changedFlags = changedFlags;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Two Object slots, a_2 in slot1 and slot3 and r_2 in slot4; this fits case 4 (Address and
     * String) and case 21 (String and HtmlContentUiState). The caller must pass a matching
     * caseIndex, since nothing checks it here.
     */
    public ComposeScreenLambda(Object slot0, Object slot2, a_2 slot1, a_2 slot3, r_2 slot4, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot1 = slot1;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * c_2 in slot3, a_2 in slot1 and Object in slot0, slot2 and slot4; its types accept cases such
     * as 0, 11, 13, 15, 17, 18 and 23. Slot4 being Object lets it carry a c_2 for case 11 or a
     * PaymentViewModel for case 17 as well as the r_2 most cases read.
     */
    public ComposeScreenLambda(Object slot0, Object slot2, c_2 slot3, a_2 slot1, Object slot4, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the r_2 value first and stores it in slot4, matching cases 3 and 7, whose calls also
     * pass slot4 first; slot2 is Object because case 3 reads it as a String and case 7 as an a_2.
     */
    public ComposeScreenLambda(r_2 slot4, Object slot0, c_2 slot3, a_2 slot1, Object slot2, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot4 = slot4;
        this.slot0 = slot0;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Layout of cases 10 and 19: c_2 values in slot3 and slot0, a_2 values in slot1 and slot2, and
     * a u0_2 in slot4 that invoke casts to FavoritesViewModel or SearchViewModel, so the object
     * must also be of the type its case expects.
     */
    public ComposeScreenLambda(c_2 slot3, c_2 slot0, a_2 slot1, a_2 slot2, u0_2 slot4, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot3 = slot3;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Object slot0, c_2 slot3, a_2 slot1, Object slot2 and r_2 slot4; this fits cases 5, 9 and 20,
     * where slot2 is read as a_2, and case 14, where slot2 is a MarketsLocationUiEffect.PanMap.
     */
    public ComposeScreenLambda(Object slot0, c_2 slot3, a_2 slot1, Object slot2, r_2 slot4, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Two c_2 values go in slot3 and slot2; slot1 is typed ea.e_2 but invoke casts it to a_2 in
     * case 8 and to c_2 in case 12, so the object passed must also be of the type its case
     * expects.
     */
    public ComposeScreenLambda(Object slot0, c_2 slot3, c_2 slot2, ea.e_2 slot1, r_2 slot4, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
        this.slot3 = slot3;
        this.slot2 = slot2;
        this.slot1 = slot1;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts each slot to the parameter type of the chosen target and appends composerParam and the
     * unboxed changedParam after the two stored flags. A slot whose runtime type does not fit its
     * case raises ClassCastException here, and a null changedParam raises NullPointerException
     * from intValue.
     */
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.caseIndex) {
            // slot0 must be a List and slot2 an ImisBankOption; neither is checked before this
            // cast runs.
            case 0:

                return ImisBankPickerSheetKt.invokePickerSheet(
                        (List) this.slot0,
                        (ImisBankOption) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot0 and slot2 are both cast to e_2 and slot1 to ad_2, a type no other branch
            // reads.
            case 1:

                return ImisTopAppBarKt.topAppBarDefaults(
                        (e_2) this.slot0,
                        (r_2) this.slot4,
                        (e_2) this.slot2,
                        (f_2) this.slot3,
                        (ad_2) this.slot1,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // The only branch that passes changedFlags before the captured values; slot0 is cast
            // to Integer but not unboxed.
            case 2:

                return ImisVariantSelectionSheetKt.variantAction(
                        (Integer) this.slot0,
                        this.changedFlags,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (a_2) this.slot3,
                        (a_2) this.slot4,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot4 is passed first and slot2 is read as a String, the layout of the constructor
            // that takes the r_2 value as its first parameter.
            case 3:

                return AddressesScreenKt.updateAddressesScreen(
                        (r_2) this.slot4,
                        (AddressesUiState) this.slot0,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (String) this.slot2,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot0 must be an Address and slot2 a String, while slot1 and slot3 are two separate
            // a_2 values passed in that order.
            case 4:

                return AddressesScreenKt.updateAddressCard(
                        (Address) this.slot0,
                        (String) this.slot2,
                        (a_2) this.slot1,
                        (a_2) this.slot3,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot1 and slot2 are both cast to a_2, so swapping them at construction sends each to
            // the other's parameter with no error.
            case 5:

                return AuthScreenKt.renderAuthScreen(
                        (AuthUiState) this.slot0,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot2 is cast to Integer and passed as such, and slot4 must be the BlogViewModel
            // given to the case 6 constructor.
            case 6:

                return BlogRouteKt.blogRouteScoped(
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (String) this.slot0,
                        (Integer) this.slot2,
                        (BlogViewModel) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // Same slot order as case 3, except that slot2 is read as an a_2 instead of a String.
            case 7:

                return CartScreenKt.composeCartScreen(
                        (r_2) this.slot4,
                        (CartUiState) this.slot0,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot2 and slot3 are both c_2, and slot1, stored as ea.e_2 by its constructor, is
            // cast to a_2 here.
            case 8:

                return CategoriesScreenKt.recomposeCategoriesScreen(
                        (CategoriesUiState) this.slot0,
                        (c_2) this.slot3,
                        (c_2) this.slot2,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // Same slot types and order as case 5 apart from slot0, which must be a
            // CheckoutUiState.
            case 9:

                return CheckoutScreenKt.checkoutScreenComposable(
                        (CheckoutUiState) this.slot0,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot3 is passed before slot0 and slot4 must be a FavoritesViewModel; case 19 reads
            // the same layout with a SearchViewModel.
            case 10:

                return FavoritesRouteKt.renderFavoritesRoute(
                        (c_2) this.slot3,
                        (c_2) this.slot0,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (FavoritesViewModel) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot4 is cast to c_2 here, unlike most branches where it is an r_2, and slot0 must
            // be an o5.b_2.
            case 11:

                return FavoritesScreenKt.renderFavoriteProductsTab(
                        (o5.b_2) this.slot0,
                        (FavoritesUiState) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (c_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // Three c_2 values are passed, with slot1 read as c_2 rather than the a_2 most
            // branches use.
            case 12:

                return MarketsLocationScreenKt.marketCarouselRecompose(
                        (List) this.slot0,
                        (c_2) this.slot3,
                        (c_2) this.slot2,
                        (c_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot0 and slot2 are both cast to the raw List type with no element check, so
            // swapping them would go unnoticed here.
            case 13:

                return MarketsLocationScreenKt.groupFilterRowRecompose(
                        (List) this.slot0,
                        (List) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot2 must be a MarketsLocationUiEffect.PanMap; the other slots follow the layout of
            // cases 5 and 9.
            case 14:

                return MarketsLocationScreenKt.marketsLocationScreenRecompose(
                        (MarketsLocationUiState) this.slot0,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (MarketsLocationUiEffect.PanMap) this.slot2,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot0 is an o5.b_2 as in case 11, but slot4 is read as r_2 here.
            case 15:

                return NotificationsScreenKt.renderNotificationsScreen(
                        (o5.b_2) this.slot0,
                        (NotificationsUiState) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // The three a_2 values are passed in slot order, so their positions at construction
            // decide which target parameter each fills.
            case 16:

                return OrderDetailScreenKt.renderOrderDetailScreen(
                        (OrderDetailUiState) this.slot0,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (a_2) this.slot3,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot4 must be a PaymentViewModel and slot2 a String, while slot0 is an unchecked
            // List.
            case 17:

                return PaymentResultRouteKt.renderPaymentResultRoute(
                        (List) this.slot0,
                        (String) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (PaymentViewModel) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot2 must be a Bank; the layout otherwise matches case 0.
            case 18:

                return PaymentScreenKt.renderBankSelection(
                        (List) this.slot0,
                        (Bank) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // Same slot order as case 10; only the cast of slot4 differs, here to SearchViewModel.
            case 19:

                return SearchRouteKt.searchRouteContent(
                        (c_2) this.slot3,
                        (c_2) this.slot0,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (SearchViewModel) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot0 must be a ContactUsUiState; slots 1 to 4 follow the layout of cases 5 and 9.
            case 20:

                return ContactUsRouteKt.contactFormContentEntry(
                        (ContactUsUiState) this.slot0,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (a_2) this.slot2,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot0 is a String and slot2 the HtmlContentUiState, with slot1 and slot3 as a_2
            // values in that order.
            case 21:

                return HtmlContentScreenKt.renderHtmlContentScreen(
                        (String) this.slot0,
                        (HtmlContentUiState) this.slot2,
                        (a_2) this.slot1,
                        (a_2) this.slot3,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot2 and slot3 are cast to d2.f_2 and c2.b_2, types that only the case 22
            // constructor declares.
            case 22:

                return SupportScreenKt.UpdateSupportItem(
                        (String) this.slot0,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        (d2.f_2) this.slot2,
                        (c2.b_2) this.slot3,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // slot2 is an o5.b_2 here, whereas cases 11 and 15 carry that type in slot0.
            case 23:

                return WalletScreenKt.invokeWalletScreen(
                        (WalletUiState) this.slot0,
                        (o5.b_2) this.slot2,
                        (c_2) this.slot3,
                        (a_2) this.slot1,
                        (r_2) this.slot4,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
            // Reached for 24, the index the main shell constructor sets, and for any other value
            // outside 0 to 23; a general constructor given such an index fails here with
            // ClassCastException when slot0 holds something other than a b0_2.
            default:

                return MainShellKt.recomposeMainShell(
                        (b0_2) this.slot0,
                        (String) this.slot2,
                        (r_2) this.slot4,
                        (String) this.slot3,
                        (MainShellViewModel) this.slot1,
                        this.changedFlags,
                        this.defaultFlags,
                        (o_2) composerParam,
                        ((Integer) changedParam).intValue());
        }
    }
}
