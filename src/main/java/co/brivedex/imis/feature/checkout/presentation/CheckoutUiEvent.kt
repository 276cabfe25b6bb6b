/*
 * Closed set of checkout inputs, so a when over it must cover every case. Objects carry no data,
 * and classes carry ids or values.
 */
package co.brivedex.imis.feature.checkout.presentation

import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot

/**
 * Inputs to the checkout screen, one case per branch of [CheckoutViewModel.onEvent].
 */
sealed interface CheckoutUiEvent {
    data object LoadData : CheckoutUiEvent

    /** Payable carried over from the cart; zero or less is ignored. */
    data class SeedPayable(val payable: Long) : CheckoutUiEvent
    data class SelectAddress(val addressId: Int) : CheckoutUiEvent
    /**
     * Each picker has a Show and a Dismiss object, both without data.
     */
    data object ShowAddressPicker : CheckoutUiEvent
    data object DismissAddressPicker : CheckoutUiEvent
    data class SelectSendingMethod(val methodId: Int) : CheckoutUiEvent
    /**
     * Carries the raw text, and the payment effect later turns a blank note into null.
     */
    data class NoteChanged(val value: String) : CheckoutUiEvent
    data object ShowDeliveryPicker : CheckoutUiEvent
    data object DismissDeliveryPicker : CheckoutUiEvent
    data object ShowMethodPicker : CheckoutUiEvent
    data object DismissMethodPicker : CheckoutUiEvent
    data class DeliveryDaySelected(val interval: DeliveryInterval) : CheckoutUiEvent
    data class TimeSlotSelected(val slot: DeliveryTimeSlot) : CheckoutUiEvent
    /**
     * Handling it reads the current choices into NavigateToPayment.
     */
    data object Continue : CheckoutUiEvent
    data object DismissError : CheckoutUiEvent
}
