/*
 * Bundles six captured row values with a kind tag so one class can act as a two-argument content
 * callback for two different screens. invoke passes the captured values unchanged, in constructor
 * order, to the row function that kind selects, followed by the composer and integer arguments.
 * Kind 0 goes to the catalog filter row. Every other value, negative ones included, goes to the
 * checkout delivery-time summary row.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;

import app.ui.runtime.Composer;

import ui.Modifier;

import functions.ContentSlot;
import functions.Function2;

/**
 * Composable content lambda; {@code kind} selects between the catalog filter row
 * and the checkout delivery-time summary row.
 */
public final class CatalogContentLambda implements Function2 {

    /**
     * Only 0 is tested, so any other value picks the default branch rather than failing.
     */
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final ContentSlot onClick;
    public final Modifier state;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * kind is the last constructor parameter although it is the first field, so call sites end
     * with the selector after the two ints.
     */
    public CatalogContentLambda(
            String title,
            boolean enabled,
            ContentSlot onClick,
            Modifier state,
            int paddingStart,
            int paddingEnd,
            int kind) {
        this.kind = kind;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // The first argument must be a Composer and the second an Integer, or null. A non-null
        // value of another type throws ClassCastException before either row function runs.
        switch (kind) {
            case 0:
                return CatalogScreenKt.filterRow(
                        title,
                        enabled,
                        onClick,
                        state,
                        paddingStart,
                        paddingEnd,
                        (Composer) composerObj,
                        (Integer) intObj);
            default:
                return CheckoutScreenKt.deliveryTimeSummaryRowComposable(
                        title,
                        enabled,
                        onClick,
                        state,
                        paddingStart,
                        paddingEnd,
                        (Composer) composerObj,
                        (Integer) intObj);
        }
    }
}
