/*
 * Packs the arguments for one of four screen calls into one object and makes that call later, when
 * invoke receives the two remaining values. Each constructor sets variant to a fixed number from 0
 * to 3 and spreads its arguments over the same shared fields. invoke switches on variant, casts
 * those fields back to the types that constructor stored, and forwards them with changed and
 * defaultFlags. The field names do not describe what is stored; which argument sits in which field
 * depends on the variant.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel;
import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;

import app.ui.runtime.o_2;

import ea.a0_2;

import java.util.List;

import q1.r_2;

public final class AddressRouteLambda implements ta.e_2 {

    /**
     * Shared storage reused by every variant: model holds the address id in variant 0, a modifier
     * in variant 1, the first list in variant 2 and the state in variant 3.
     */
    public final Object slot;
    public final Object model;
    public final ea.e_2 lCatalogViewModel;
    public final Object onAddAddress;
    public final ea.e_2 onEditAddress;
    /**
     * Every constructor puts its String argument here, and every variant passes it on unchanged.
     */
    public final String onPlaceLocationChange;
    public final Object onRequestLocationClick;
    /**
     * Variants 0 to 2 pass this as given; variant 3 sets its lowest bit before passing it on.
     */
    public final int changed;
    public final int defaultFlags;
    public final int variant;

    /**
     * Variant 0: the navigation controller goes into onRequestLocationClick and the view model
     * into onAddAddress, where case 0 reads them back.
     */
    public AddressRouteLambda(Integer addressId, j5.i_2 navHostController, ta.a_2 firstAction, ta.a_2 secondAction, ta.e_2 callback, String text, AddressFormViewModel addressFormViewModel, int changed, int defaultFlags) {
        this.variant = 0;
        this.model = addressId;
        this.onRequestLocationClick = navHostController;
        this.onEditAddress = firstAction;
        this.lCatalogViewModel = secondAction;
        this.slot = callback;
        this.onPlaceLocationChange = text;
        this.onAddAddress = addressFormViewModel;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // Only the constructors set variant, and only to 0 to 3, so the default branch handles
        // exactly variant 3.
        switch (this.variant) {
            case 0: {
                Integer addressId = (Integer) this.model;
                j5.i_2 navHostController = (j5.i_2) this.onRequestLocationClick;
                ta.a_2 firstAction = (ta.a_2) this.onEditAddress;
                ta.a_2 secondAction = (ta.a_2) this.lCatalogViewModel;
                ta.e_2 callback = (ta.e_2) this.slot;
                AddressFormViewModel addressFormViewModel = (AddressFormViewModel) this.onAddAddress;
                o_2 composer = (o_2) composerValue;
                // Both invoke arguments are cast before the call, so a flagsValue that is not an
                // Integer fails here with a ClassCastException.
                int intValue = ((Integer) flagsValue).intValue();
                return AddressFormRouteKt.updateAddressFormRoute(addressId, navHostController, firstAction, secondAction, callback, this.onPlaceLocationChange, addressFormViewModel, this.changed, this.defaultFlags, composer, intValue);
            }
            case 1: {
                r_2 modifier = (r_2) this.model;
                CatalogUiState catalogUiState = (CatalogUiState) this.onRequestLocationClick;
                o5.b_2 navBackStackEntry = (o5.b_2) this.slot;
                ta.c_2 onSelect = (ta.c_2) this.onAddAddress;
                ta.a_2 firstAction = (ta.a_2) this.onEditAddress;
                ta.a_2 secondAction = (ta.a_2) this.lCatalogViewModel;
                o_2 composer = (o_2) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return CatalogScreenKt.catalogScreen(modifier, catalogUiState, navBackStackEntry, onSelect, firstAction, secondAction, this.onPlaceLocationChange, this.changed, this.defaultFlags, composer, intValue);
            }
            case 2: {
                // The two lists come from model and onRequestLocationClick; the String that sat
                // between them in the constructor comes from onPlaceLocationChange.
                List firstList = (List) this.model;
                List secondList = (List) this.onRequestLocationClick;
                ta.c_2 onSelect = (ta.c_2) this.slot;
                ta.a_2 firstAction = (ta.a_2) this.onEditAddress;
                ta.a_2 secondAction = (ta.a_2) this.lCatalogViewModel;
                r_2 modifier = (r_2) this.onAddAddress;
                o_2 composer = (o_2) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return MarketsLocationScreenKt.categoryTreeModalRecompose(firstList, this.onPlaceLocationChange, secondList, onSelect, firstAction, secondAction, modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                o7.a_2 state = (o7.a_2) this.model;
                r_2 modifier = (r_2) this.onRequestLocationClick;
                ta.c_2 firstHandler = (ta.c_2) this.onEditAddress;
                ta.c_2 secondHandler = (ta.c_2) this.lCatalogViewModel;
                q1.e_2 layoutOption = (q1.e_2) this.slot;
                n2.k displayOption = (n2.k) this.onAddAddress;
                o_2 composer = (o_2) composerValue;
                ((Integer) flagsValue).intValue();
                // The bitwise OR sets the lowest bit of changed before the conversion: a stored
                // changed of 4 becomes 5, while 5 stays 5.
                int updatedChanged = e1.b_2.D(this.changed | 1);
                int updatedDefaults = e1.b_2.D(this.defaultFlags);
                n7.j_2.a(state, this.onPlaceLocationChange, modifier, firstHandler, secondHandler, layoutOption, displayOption, composer, updatedChanged, updatedDefaults);
                // Unlike the other variants, this one returns the constant a0_2.a rather than the
                // callee's result.
                return a0_2.a;
            }
        }
    }

    /**
     * Variant 2: modifier goes into onAddAddress and onSelect into slot, matching the casts in
     * case 2.
     */
    public AddressRouteLambda(List firstList, String text, List secondList, ta.c_2 onSelect, ta.a_2 firstAction, ta.a_2 secondAction, r_2 modifier, int changed, int defaultFlags) {
        this.variant = 2;
        this.model = firstList;
        this.onPlaceLocationChange = text;
        this.onRequestLocationClick = secondList;
        this.slot = onSelect;
        this.onEditAddress = firstAction;
        this.lCatalogViewModel = secondAction;
        this.onAddAddress = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 3: the two handlers go into onEditAddress and lCatalogViewModel, and the layout and
     * display options go into slot and onAddAddress.
     */
    public AddressRouteLambda(o7.a_2 state, String text, r_2 modifier, ta.c_2 firstHandler, ta.c_2 secondHandler, q1.e_2 layoutOption, n2.k displayOption, int changed, int defaultFlags) {
        this.variant = 3;
        this.model = state;
        this.onPlaceLocationChange = text;
        this.onRequestLocationClick = modifier;
        this.onEditAddress = firstHandler;
        this.lCatalogViewModel = secondHandler;
        this.slot = layoutOption;
        this.onAddAddress = displayOption;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1: navBackStackEntry goes into slot and onSelect into onAddAddress. A mismatch with
     * case 1 would show up as a ClassCastException on invoke.
     */
    public AddressRouteLambda(r_2 modifier, CatalogUiState catalogUiState, o5.b_2 navBackStackEntry, ta.c_2 onSelect, ta.a_2 firstAction, ta.a_2 secondAction, String text, int changed, int defaultFlags) {
        this.variant = 1;
        this.model = modifier;
        this.onRequestLocationClick = catalogUiState;
        this.slot = navBackStackEntry;
        this.onAddAddress = onSelect;
        this.onEditAddress = firstAction;
        this.lCatalogViewModel = secondAction;
        this.onPlaceLocationChange = text;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
