package co.brivedex.imis.feature.checkout.ui;

import co.brivedex.imis.feature.checkout.domain.model.SendingMethod;

import functions.ActionSlot;
import functions.ContentSlot;

/**
 * No-argument lambda capturing a sending method; {@code kind} selects whether it
 * forwards a pick or a click of that method to the screen.
 */
public final class SendingMethodLambda implements ContentSlot {

    public final int kind;
    public final ActionSlot owner;
    public final SendingMethod method;

    public SendingMethodLambda(ActionSlot owner, SendingMethod method, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        // This mapping is the reverse of DeliverySlotLambda: here 0 is a pick and any other value
        // a click. Kind constants cannot be shared between the two classes.
        switch (kind) {
            case 0:
                return CheckoutScreenKt.onSendingMethodPicked(owner, method);
            default:
                return CheckoutScreenKt.onSendingMethodClicked(owner, method);
        }
    }
}
