package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.core.model.address.Address

/**
 * Address book state: the saved addresses, the loading flag and the last error.
 */
data class AddressesUiState(
    val addresses: List<Address> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
