/*
 * Holds one immutable snapshot of the checkout screen: the address, sending-method and
 * delivery-interval lists, the chosen ids, day and time slot, the picker visibility flags, the
 * cart items and the payable amount. Computed getters derive the selected address and the delivery
 * label from these fields on each access. Nothing is cached, so copying the state with a new
 * selection updates them.
 */
package co.brivedex.imis.feature.checkout.presentation

import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CheckoutUiState(
    val addresses: ImmutableList<Address> = persistentListOf(),
    val selectedAddressId: Int? = null,
    val sendingMethods: ImmutableList<SendingMethod> = persistentListOf(),
    val selectedMethodId: Int? = null,
    val userNote: String = "",
    val deliveryIntervals: ImmutableList<DeliveryInterval> = persistentListOf(),
    val selectedDeliveryDay: DeliveryInterval? = null,
    val selectedTimeSlot: DeliveryTimeSlot? = null,

    val showDeliveryPicker: Boolean = false,
    val showMethodPicker: Boolean = false,
    val showAddressPicker: Boolean = false,

    val cartItems: ImmutableList<CartItem> = persistentListOf(),
    val payable: Long? = null,
    val isLoading: Boolean = false,
    val error: String? = null
) {
    /**
     * Looked up by id on every access, so it is null when no id is chosen or the id no longer
     * appears in the current addresses list.
     */
    val selectedAddress: Address?
        get() = addresses.firstOrNull { it.id == selectedAddressId }

    // Null until both a delivery day and a time slot are chosen
    val deliveryTimeLabel: String?
        get() {
            val day = selectedDeliveryDay ?: return null
            val slot = selectedTimeSlot ?: return null
            // Each value is converted with toPersianDigits before it is inserted into the label.
            val dayStr = day.day.toPersianDigits()
            val from = slot.timeFrom.toPersianDigits()
            val to = slot.timeTo.toPersianDigits()
            // A fixed template with the day, start time and end time inserted in that order.
            return "\u0631\u0648\u0632 $dayStr \u062f\u0631 \u0628\u0627\u0632\u0647 $from \u0627\u0644\u06cc $to"
        }

    // A delivery time is only required when delivery intervals are offered
    fun isContinueEnabled(): Boolean =
        selectedAddressId != null
                && selectedMethodId != null
                && payable != null
                && payable > 0
                && (deliveryIntervals.isEmpty() || (selectedDeliveryDay != null && selectedTimeSlot != null))
}
