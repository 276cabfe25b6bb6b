package co.brivedex.imis.feature.checkout.ui;

import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState;

import app.ui.runtime.Composer;

import functions.ActionSlot;
import functions.Function2;

/**
 * Composable content lambda capturing the checkout UI state and its event handler;
 * {@code kind} selects the row content it renders.
 */
public final class CheckoutStateLambda implements Function2 {

    public final int kind; // 0 = delivery time, otherwise sending method
    public final CheckoutUiState uiState;
    public final ActionSlot onEvent;

    public CheckoutStateLambda(CheckoutUiState uiState, ActionSlot onEvent, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The state reference captured at construction is passed on every invocation. The field is
        // final, so it never points to a different state object.
        return switch (kind) {
            case 0 -> CheckoutScreenKt.deliveryTimeRowContent(uiState, onEvent, (Composer) composer, (Integer) flags);
            default -> CheckoutScreenKt.sendingMethodRowContent(uiState, onEvent, (Composer) composer, (Integer) flags);
        };
    }
}
