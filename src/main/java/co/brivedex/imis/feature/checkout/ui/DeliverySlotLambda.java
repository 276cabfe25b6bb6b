package co.brivedex.imis.feature.checkout.ui;

import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot;

import functions.ActionSlot;
import functions.ContentSlot;

/**
 * No-argument lambda capturing a delivery time slot; {@code kind} selects whether
 * it forwards a click or a pick of that slot to the screen.
 */
public final class DeliverySlotLambda implements ContentSlot {

    public final int kind;
    public final ActionSlot owner;
    public final DeliveryTimeSlot slot;

    public DeliverySlotLambda(ActionSlot owner, DeliveryTimeSlot slot, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        // Only 0 forwards a click, and any other kind forwards a pick. Both handlers receive the
        // same captured owner and slot.
        switch (kind) {
            case 0:
                return CheckoutScreenKt.onTimeSlotClicked(owner, slot);
            default:
                return CheckoutScreenKt.onTimeSlotPicked(owner, slot);
        }
    }
}
