/*
 * A two-argument content callback for one row of a selectable list. It holds the row's item as an
 * untyped Object, together with its selection flag, select callback, modifier and two ints. invoke
 * casts item according to kind: 0 to Long for a date option, 1 to Address, 2 to AppNotification,
 * and any other value to Faq. It then passes the item, the other captured values, the composer and
 * the integer to the matching renderer.
 */
package co.brivedex.imis.feature.checkout.ui;

import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.notifications.domain.model.AppNotification;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.support.domain.model.Faq;
import co.brivedex.imis.feature.support.ui.FaqsScreenKt;

import app.ui.runtime.Composer;

import ui.Modifier;

import functions.ContentSlot;
import functions.Function2;

/**
 * Composable content lambda for a selectable list item; {@code kind} tells the type
 * of {@code item} and the composable that renders it.
 */
public final class CheckoutItemLambda implements Function2 {

    public final int kind;
    /**
     * The caller must pair item with kind consistently. For example, an Address built with kind 0
     * throws ClassCastException on the first invoke, because the Long cast runs there and not in
     * the constructor. A null item passes any of the casts.
     */
    public final Object item;
    public final boolean selected;
    public final ContentSlot onSelect;
    public final Modifier modifier;
    /**
     * index and count go unchanged to every renderer; this class neither checks nor uses them.
     */
    public final int index;
    public final int count;

    public CheckoutItemLambda(Object item, boolean selected, ContentSlot onSelect, Modifier modifier, int index, int count, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (kind) {
            case 0:
                return CheckoutScreenKt.dateOptionItem((Long) item, selected, onSelect, modifier, index, count, (Composer) composerObj, (Integer) intObj);
            case 1:
                return CheckoutScreenKt.addressOptionItem((Address) item, selected, onSelect, modifier, index, count, (Composer) composerObj, (Integer) intObj);
            case 2:
                return NotificationsScreenKt.renderNotificationItem((AppNotification) item, selected, onSelect, modifier, index, count, (Composer) composerObj, (Integer) intObj);
            default:
                return FaqsScreenKt.renderFaqItem((Faq) item, selected, onSelect, modifier, index, count, (Composer) composerObj, (Integer) intObj);
        }
    }
}
