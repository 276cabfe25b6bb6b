/*
 * Drives the checkout screen: on creation it loads saved addresses and the cached app config, and
 * it keeps the cart items in state up to date from the cart flow. Sending methods and delivery
 * intervals come from JSON strings in the config. UI events go through onEvent, which mostly opens
 * or closes pickers and records selections with atomic state updates. Continue sends a one-time
 * navigation effect only when both an address and a sending method are chosen. Bad config JSON
 * produces empty option lists rather than an error.
 */
package co.brivedex.imis.feature.checkout.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

class CheckoutViewModel(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val observeCartItemsUseCase: ObserveCartItemsUseCase,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
    private val json: Json,
) : ViewModel() {

    private val _state = MutableStateFlow(CheckoutUiState())
    val state: StateFlow<CheckoutUiState> = _state.asStateFlow()

    /**
     * A buffered channel holds effects sent while no collector is active instead of dropping them,
     * and receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<CheckoutUiEffect>(Channel.BUFFERED)
    val effect: Flow<CheckoutUiEffect> = _effect.receiveAsFlow()

    /**
     * Both jobs run in viewModelScope and stop when the view model is cleared; each cart emission
     * replaces the whole cart list in state.
     */
    init {
        onEvent(CheckoutUiEvent.LoadData)
        observeCartItemsUseCase()
            .onEach { items -> _state.update { it.copy(cartItems = items.toImmutableList()) } }
            .launchIn(viewModelScope)
    }

    /**
     * Every branch changes state through update, so a change made here is not lost when the
     * loadData coroutine writes state at the same time.
     */
    fun onEvent(event: CheckoutUiEvent) {
        when (event) {
            CheckoutUiEvent.LoadData -> loadData()
            is CheckoutUiEvent.SeedPayable ->
                if (event.payable > 0L) _state.update { it.copy(payable = event.payable) }
            is CheckoutUiEvent.SelectAddress ->
                _state.update { it.copy(selectedAddressId = event.addressId, showAddressPicker = false) }
            CheckoutUiEvent.ShowAddressPicker ->
                _state.update { it.copy(showAddressPicker = true) }
            CheckoutUiEvent.DismissAddressPicker ->
                _state.update { it.copy(showAddressPicker = false) }
            is CheckoutUiEvent.SelectSendingMethod ->
                _state.update { it.copy(selectedMethodId = event.methodId, showMethodPicker = false) }
            is CheckoutUiEvent.NoteChanged ->
                _state.update { it.copy(userNote = event.value) }
            CheckoutUiEvent.ShowDeliveryPicker ->
                _state.update { it.copy(showDeliveryPicker = true) }
            CheckoutUiEvent.DismissDeliveryPicker ->
                _state.update { it.copy(showDeliveryPicker = false) }
            CheckoutUiEvent.ShowMethodPicker ->
                _state.update { it.copy(showMethodPicker = true) }
            CheckoutUiEvent.DismissMethodPicker ->
                _state.update { it.copy(showMethodPicker = false) }
            is CheckoutUiEvent.DeliveryDaySelected ->
                _state.update {
                    // Choosing a day resets the slot to that day's first slot, or null if it has
                    // none, so a slot from another day cannot stay selected; the picker stays open
                    // for a time choice.
                    it.copy(
                        selectedDeliveryDay = event.interval,
                        selectedTimeSlot = event.interval.times.firstOrNull(),
                    )
                }
            is CheckoutUiEvent.TimeSlotSelected ->
                _state.update {
                    it.copy(selectedTimeSlot = event.slot, showDeliveryPicker = false)
                }
            // If no address or no method is selected, Continue does nothing and gives no feedback.
            CheckoutUiEvent.Continue -> {
                // The state is read once so that every field of the effect comes from the same
                // snapshot.
                val state = _state.value
                val addressId = state.selectedAddressId
                val methodId = state.selectedMethodId
                if (addressId != null && methodId != null) {
                    viewModelScope.launch {
                        // send suspends only when the buffer is full; it runs in its own coroutine
                        // so onEvent returns at once.
                        _effect.send(
                            CheckoutUiEffect.NavigateToPayment(
                                addressId = addressId,
                                sendingMethodId = methodId,
                                shipDateTime = state.deliveryTimeLabel,
                                userNote = state.userNote.takeIf { it.isNotBlank() },
                            ),
                        )
                    }
                }
            }
            CheckoutUiEvent.DismissError ->
                _state.update { it.copy(error = null) }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // Any earlier error is cleared when a load starts, and the screen shows loading until
            // the final update below.
            _state.update { it.copy(isLoading = true, error = null) }

            val addressesResult = getAddressesUseCase()
            // Any result other than Success, including a failure, leaves the address list empty.
            val addresses = if (addressesResult is AppResult.Success) {
                addressesResult.data.toImmutableList()
            } else {
                persistentListOf()
            }

            val config = getCachedAppConfigUseCase()
            val methods = config?.sendingMethodsJson?.let(::parseSendingMethods).orEmpty().toImmutableList()
            val intervals = config?.deliveryIntervalsJson?.let(::parseDeliveryIntervals).orEmpty().toImmutableList()
            val firstInterval = intervals.firstOrNull()
            val firstSlot = firstInterval?.times?.firstOrNull()

            // An earlier address choice is kept only if it is still in the new list: with 7
            // selected and addresses [3, 5], it becomes null. The method, day and slot are always
            // reset to the first available option, so a reload replaces the user's earlier picks.
            _state.update { s ->
                s.copy(
                    addresses = addresses,
                    selectedAddressId = s.selectedAddressId
                        ?.takeIf { id -> addresses.any { it.id == id } },
                    sendingMethods = methods,
                    selectedMethodId = methods.firstOrNull()?.id,
                    deliveryIntervals = intervals,
                    selectedDeliveryDay = firstInterval,
                    selectedTimeSlot = firstSlot,
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Entries that are not objects, or that lack an integer id or a string title, are skipped. A
     * missing or non-integer price becomes 0, for example "12000" gives 12000 but "12.5" gives 0.
     * If an exception is thrown, for example when a field holds an object instead of a primitive,
     * the whole list comes back empty.
     */
    private fun parseSendingMethods(raw: String): List<SendingMethod> = runCatching {
        val arr = json.parseToJsonElement(raw) as? JsonArray ?: return@runCatching emptyList()
        arr.mapNotNull { el ->
            val obj = el as? JsonObject ?: return@mapNotNull null
            val id = obj["id"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
            val title = obj["title"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            SendingMethod(
                id = id,
                title = title,
                description = obj["description"]?.jsonPrimitive?.contentOrNull,
                price = obj["price"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 0L,
                freeFrom = obj["free_from"]?.jsonPrimitive?.contentOrNull?.toLongOrNull(),
                emptyList(),
            )
        }
    }.getOrDefault(emptyList())

    /**
     * An entry needs a day and a times array; a missing date becomes empty and a missing day_index
     * becomes 0. Slots without both time_from and time_to are dropped. An interval whose slots are
     * all dropped is still kept with an empty list, which leaves the selected slot null when that
     * interval is chosen.
     */
    private fun parseDeliveryIntervals(raw: String): List<DeliveryInterval> = runCatching {
        val arr = json.parseToJsonElement(raw) as? JsonArray ?: return@runCatching emptyList()
        arr.mapNotNull { el ->
            val obj = el as? JsonObject ?: return@mapNotNull null
            val day = obj["day"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            val date = obj["date"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val dayIndex = obj["day_index"]?.jsonPrimitive?.intOrNull ?: 0
            val timesArr = obj["times"] as? JsonArray ?: return@mapNotNull null
            val times = timesArr.mapNotNull { tEl ->
                val tObj = tEl as? JsonObject ?: return@mapNotNull null
                DeliveryTimeSlot(
                    timeFrom = tObj["time_from"]?.jsonPrimitive?.contentOrNull
                        ?: return@mapNotNull null,
                    timeTo = tObj["time_to"]?.jsonPrimitive?.contentOrNull
                        ?: return@mapNotNull null,
                )
            }
            DeliveryInterval(
                day = day,
                date = date,
                dayIndex = dayIndex,
                times = times,
            )
        }
    }.getOrDefault(emptyList())
}
