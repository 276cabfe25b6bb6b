/*
 * Exposes main-shell state as flows: enabled bottom tabs and a favorites flag derived from app
 * config, the cart count, and a login-sheet flag. Each loginRequired emission raises the sheet
 * flag, and only dismissLoginSheet lowers it.
 */
package co.brivedex.imis.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainShellViewModel(
    observeAppConfigUseCase: ObserveAppConfigUseCase,
    observeCartCountUseCase: ObserveCartCountUseCase,
    sessionCoordinator: SessionCoordinator,
    belrotroApiKey: String,
) : ViewModel() {

    private val _showLoginSheet = MutableStateFlow(false)
    val showLoginSheet = _showLoginSheet.asStateFlow()

    /**
     * A blank or whitespace-only key turns this off, which removes map tabs from bottomTabs.
     */
    val belrotroEnabled = belrotroApiKey.isNotBlank()

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope, so a request while the sheet is already showing
            // just keeps it true.
            sessionCoordinator.loginRequired.collect {
                _showLoginSheet.value = true
            }
        }
    }

    /**
     * A null config yields no tabs, and disabled tabs are dropped before the map check. Each flow
     * keeps its upstream for five seconds after the last subscriber leaves.
     */
    val bottomTabs = observeAppConfigUseCase()
        .map { config ->
            (config?.bottomTabs ?: emptyList())
                .filter { it.enabled }
                // Hide map tabs when Belrotro is not configured
                .filter { belrotroEnabled || it.type != "map" }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val favoritesEnabled = observeAppConfigUseCase()
        .map { config ->
            val items = config?.profileItems
            // Favorites stay enabled unless a non-empty list omits them
            items == null || items.isEmpty() || items.any { it.type == "favorite" }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    val cartCount = observeCartCountUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    fun dismissLoginSheet() { _showLoginSheet.value = false }
}
