/*
 * Draws the add or edit address form entirely from AddressFormUiState and reports each edit as an
 * AddressFormUiEvent. Map picking is the one exception: it goes out through onLocationPicked
 * instead of an event. The form works in two steps. The main form collects province, city, full
 * address and postal code, and its confirm button sends ShowSaveSheet. The sheet then collects the
 * title and phone and sends Save. The sheet's visibility lives only in state.showSaveSheet, so
 * both opening and closing it go through the view model.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.BelrotroStaticMap
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiState

/** Tehran, used as the map picker's start point when the form has no coordinates yet. */
private const val DEFAULT_LAT = 35.6892
/**
 * Each default replaces only its own missing coordinate in the location card's click handler.
 */
private const val DEFAULT_LNG = 51.3890

/**
 * Add or edit an address: the map location card, the full address, then a save sheet asking for
 * the title and recipient phone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressFormScreen(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onLocationPicked: (lat: Double, lng: Double) -> Unit,
    belrotroApiKey: String = "",
) {
    // The Scaffold's padding is passed down to the content so the fields stay clear of the top
    // bar.
    Scaffold(
        topBar = {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.new_address)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { padding ->
        AddressFormContent(state, onEvent, onLocationPicked, belrotroApiKey, padding)
    }

    // The sheet is drawn outside the Scaffold and depends only on state.showSaveSheet. It stays
    // composed until the state turns that flag off.
    if (state.showSaveSheet) {
        ModalBottomSheet(onDismissRequest = { onEvent(AddressFormUiEvent.DismissSaveSheet) }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // Every keystroke sends TitleChanged, and the field shows state.title back, so the
                // text only changes once the state is updated.
                OutlinedTextField(
                    value = state.title,
                    onValueChange = { onEvent(AddressFormUiEvent.TitleChanged(it)) },
                    label = { Text(text = stringResource(R.string.address_label)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The phone keyboard is only an input hint; any text typed is forwarded
                // unfiltered.
                OutlinedTextField(
                    value = state.receiverPhone,
                    onValueChange = { onEvent(AddressFormUiEvent.ReceiverPhoneChanged(it)) },
                    label = { Text(text = stringResource(R.string.address_recipient_phone)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.fillMaxWidth(),
                )
                // While isSaving is set, the button shows its loader and is disabled, so Save
                // cannot be sent twice from here.
                PrimaryButton(
                    text = stringResource(R.string.address_save),
                    onClick = { onEvent(AddressFormUiEvent.Save) },
                    loading = state.isSaving,
                    enabled = !state.isSaving,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Cancel sends the same DismissSaveSheet as swiping the sheet away; its label
                // reuses the cart removal confirm cancel string.
                TextButton(onClick = { onEvent(AddressFormUiEvent.DismissSaveSheet) }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.cart_remove_confirm_cancel), color = ImisColors.onSurfaceVariant)
                }
            }
        }
    }
}

/**
 * Draws the form body inside the Scaffold padding; while state.isLoading is set it draws only a
 * loader and none of the fields.
 */
@Composable
private fun AddressFormContent(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit,
    onLocationPicked: (lat: Double, lng: Double) -> Unit,
    belrotroApiKey: String,
    padding: PaddingValues,
) {
    if (state.isLoading) {
        LoadingBox(modifier = Modifier.fillMaxSize().padding(padding))
        // The early return keeps the fields from showing stale or empty values while the address
        // loads.
        return
    }
    // The first padding keeps content clear of the bar. The padding after verticalScroll is inner
    // spacing that scrolls with the fields.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
    ) {
        // The card is the only caller of onLocationPicked here, so with maps disabled this screen
        // offers no way to pick a location.
        if (state.mapsEnabled) {
            // Tapping the card opens the map picker at the current point, or at the default city.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size96)
                    .clickable { onLocationPicked(state.lat ?: DEFAULT_LAT, state.lng ?: DEFAULT_LNG) },
                colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceLight),
            ) {
                // Copied into locals so the null check below smart-casts them to non-null Double
                // for the static map.
                val lat = state.lat
                val lng = state.lng
                // A picked point shows as a static map; before that the card asks for a pick.
                if (lat != null && lng != null) {
                    // The map height matches the card's fixed size96 height, and directions are
                    // hidden because this card only previews the point.
                    BelrotroStaticMap(
                        latitude = lat,
                        longitude = lng,
                        belrotroApiKey = belrotroApiKey,
                        modifier = Modifier.fillMaxWidth(),
                        height = ImisDimens.size96,
                        showDirectionsCta = false,
                    )
                } else {
                    // The prompt fills the fixed-height card and sits centred in it.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = stringResource(R.string.map_picker_title), color = ImisColors.brand)
                    }
                }
            }
        }
        // Provinces never show a loader here. With an empty province list, the field simply cannot
        // be opened.
        RegionDropdown(
            label = stringResource(R.string.address_province),
            value = state.selectedProvinceName,
            regions = state.provinces,
            loading = false,
            onSelected = { onEvent(AddressFormUiEvent.ProvinceSelected(it.id, it.name)) },
        )
        // This field shows state.cityQuery rather than a stored city name. It stays unclickable
        // while isLoadingCities is set or while cities is empty.
        RegionDropdown(
            label = stringResource(R.string.address_city),
            value = state.cityQuery,
            regions = state.cities,
            loading = state.isLoadingCities,
            onSelected = { onEvent(AddressFormUiEvent.CitySelected(it.id, it.name)) },
        )
        // minLines reserves three rows even when the address is short or empty.
        OutlinedTextField(
            value = state.fullAddress,
            onValueChange = { onEvent(AddressFormUiEvent.FullAddressChanged(it)) },
            label = { Text(text = stringResource(R.string.address_full)) },
            minLines = 3,
            modifier = Modifier.fillMaxWidth(),
        )
        // The number keyboard is only a hint, and the raw text is forwarded as typed.
        OutlinedTextField(
            value = state.postalCode,
            onValueChange = { onEvent(AddressFormUiEvent.PostalCodeChanged(it)) },
            label = { Text(text = stringResource(R.string.address_postal_code_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // The error is shown inline in the error colour, and nothing is drawn when errorMessage is
        // null.
        state.errorMessage?.let { Text(text = it, color = ImisColors.stateError) }
        // The button needs both state.canOpenSaveSheet and no save in progress. The rules for
        // canOpenSaveSheet live in the state, not here.
        PrimaryButton(
            text = stringResource(R.string.map_picker_confirm),
            onClick = { onEvent(AddressFormUiEvent.ShowSaveSheet) },
            enabled = state.canOpenSaveSheet && !state.isSaving,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * A province or city field: tapping it lists the regions, and picking one reports it. While the
 * list is loading, the field shows the loader instead.
 */
@Composable
private fun RegionDropdown(
    label: String,
    value: String,
    regions: List<Region>,
    loading: Boolean,
    onSelected: (Region) -> Unit,
) {
    // Whether the menu is open is local remembered UI state, not part of AddressFormUiState, so it
    // resets when this field leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        // Clicks are disabled while loading or when there are no regions, so the menu never opens
        // empty.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !loading && regions.isNotEmpty()) { expanded = true },
            colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceLight),
        ) {
            Column(modifier = Modifier.padding(ImisDimens.spacingMd)) {
                Text(text = label, color = ImisColors.onSurfaceVariant)
                // While loading, the loader takes the place of the current value text.
                if (loading) {
                    LoadingBox(modifier = Modifier.fillMaxWidth())
                } else {
                    Text(text = value)
                }
            }
        }
        // Placing the menu in the same Box anchors it to the card.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item closes the menu first and then reports the chosen region.
            regions.forEach { region ->
                DropdownMenuItem(
                    text = { Text(text = region.name) },
                    onClick = {
                        expanded = false
                        onSelected(region)
                    },
                )
            }
        }
    }
}
