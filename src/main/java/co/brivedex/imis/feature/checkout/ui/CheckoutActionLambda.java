package co.brivedex.imis.feature.checkout.ui;

import co.brivedex.imis.feature.support.ui.ChatScreenKt;

import functions.ActionSlot;
import functions.ContentSlot;

/**
 * No-argument action lambda capturing an {@link ActionSlot} and a {@link ContentSlot};
 * {@code kind} selects the checkout or chat screen handler it forwards to.
 */
public final class CheckoutActionLambda implements ContentSlot {

    public final int kind;
    public final ActionSlot owner;
    public final ContentSlot onConfirm;

    public CheckoutActionLambda(
            ActionSlot owner,
            ContentSlot onConfirm,
            int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // 0 routes to the checkout handler. 1 and 2 route to the chat gallery and camera handlers,
        // and any other value, unknown ones included, reaches the file handler.
        switch (kind) {
            case 0:
                return CheckoutScreenKt.onAddressPickerDismissedAndClosed(
                        owner, onConfirm);
            case 1:
                return ChatScreenKt.hideSheetThenGallery(owner, onConfirm);
            case 2:
                return ChatScreenKt.hideSheetThenCamera(owner, onConfirm);
            default:
                return ChatScreenKt.hideSheetThenFile(owner, onConfirm);
        }
    }
}
