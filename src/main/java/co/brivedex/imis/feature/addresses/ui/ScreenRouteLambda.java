/*
 * Stores four values and a variant number. When invoke receives a scope, a composer and flags, it
 * passes the stored values plus those three to one of seven screen functions. Three constructors
 * fill the same four fields from different argument orders, and invoke does not know which
 * constructor was used, so each variant reads fixed fields and casts them to fixed types. The
 * scope is cast to a different type per variant, so the caller must supply the scope that variant
 * expects.
 */
package co.brivedex.imis.feature.addresses.ui;

import android.content.Context;

import c0.o0_2;
import c0.q;
import c0.t_2;
import c0.w0;

import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiState;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.navigation.MainShellKt;

import app.measure.v_2;

import app.ui.runtime.b3_2;
import app.ui.runtime.o_2;

import j5.b0_2;

import java.util.List;

public final class ScreenRouteLambda implements ta.f_2 {

    public final Object onAction;
    public final Object lCatalogViewModel;
    public final Object onAddAddress;
    public final Object onEditAddress;
    public final int variant;

    /**
     * Stores its arguments in lCatalogViewModel, onAction, onAddAddress and onEditAddress, in that
     * order.
     */
    public ScreenRouteLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.lCatalogViewModel = first;
        this.onAction = second;
        this.onAddAddress = third;
        this.onEditAddress = fourth;
    }

    /**
     * Here the last argument, not the second, goes into onAction; variant 5 reads its List from
     * onAddAddress and its String from onEditAddress, matching this order.
     */
    public ScreenRouteLambda(int variant, Object first, Object second, Object third, ta.c_2 action) {
        this.variant = variant;
        this.lCatalogViewModel = first;
        this.onAddAddress = second;
        this.onEditAddress = third;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Variants 0 to 5 are explicit; 6 and any other number fall through to
        // MainShellKt.renderNavigationBarItems.
        switch (this.variant) {
            case 0:
                return AddressFormScreenKt.screenContent((AddressFormUiState) this.lCatalogViewModel, (ta.c_2) this.onAction, (ta.e_2) this.onAddAddress, (String) this.onEditAddress, (o0_2) scope, (o_2) composer, ((Integer) flags).intValue());
            case 1:
                return AddressesScreenKt.AddressCardContent((Address) this.lCatalogViewModel, (String) this.onEditAddress, (ta.a_2) this.onAction, (ta.a_2) this.onAddAddress, (t_2) scope, (o_2) composer, ((Integer) flags).intValue());
            case 2:
                return BrandsRouteKt.brandsContent((BrandsViewModel) this.lCatalogViewModel, (v_2) this.onAddAddress, (b3_2) this.onEditAddress, (ta.c_2) this.onAction, (o0_2) scope, (o_2) composer, ((Integer) flags).intValue());
            case 3:
                return CheckoutScreenKt.addressPickerSheetContent((List) this.lCatalogViewModel, (ta.a_2) this.onAddAddress, (Integer) this.onEditAddress, (ta.c_2) this.onAction, (t_2) scope, (o_2) composer, ((Integer) flags).intValue());
            case 4:
                return IntroduceRouteKt.InviteShareSheetContent((ta.a_2) this.lCatalogViewModel, (String) this.onEditAddress, (Context) this.onAction, (ta.a_2) this.onAddAddress, (t_2) scope, (o_2) composer, ((Integer) flags).intValue());
            case 5:
                return ChatScreenKt.renderPullToRefreshMessages((v_2) this.lCatalogViewModel, (List) this.onAddAddress, (String) this.onEditAddress, (ta.c_2) this.onAction, (q) scope, (o_2) composer, ((Integer) flags).intValue());
            // Reads three of its four stored values as b3_2 and casts the scope to w0.
            default:
                return MainShellKt.renderNavigationBarItems((b3_2) this.lCatalogViewModel, (b0_2) this.onAction, (b3_2) this.onAddAddress, (b3_2) this.onEditAddress, (w0) scope, (o_2) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * The String goes into onEditAddress and the last argument into onAddAddress. Built this way,
     * variant 4 gets its Context from second and passes the String as the second argument of
     * InviteShareSheetContent.
     */
    public ScreenRouteLambda(Object first, String text, Object second, ta.a_2 action, int variant) {
        this.variant = variant;
        this.lCatalogViewModel = first;
        this.onEditAddress = text;
        this.onAction = second;
        this.onAddAddress = action;
    }
}
