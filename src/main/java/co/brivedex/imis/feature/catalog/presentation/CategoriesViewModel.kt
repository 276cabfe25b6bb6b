/*
 * Loads one level of the category tree, chosen by the optional categoryId saved-state argument,
 * and exposes it as a CategoriesUiState flow. onEvent handles loading, search text and debounced
 * filtering. onCategoryClick picks a navigation effect and sends it through a buffered channel
 * that the UI reads as effect.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // null = root level; non-null = show subcategories of this category
    private val parentId: Int? = savedStateHandle.get<Int>("categoryId")
    private val _state = MutableStateFlow(CategoriesUiState())
    val state: StateFlow<CategoriesUiState> = _state.asStateFlow()
    /**
     * Only one debounce is pending at a time, because each new query or search toggle cancels the
     * previous job.
     */
    private var filterDebounceJob: kotlinx.coroutines.Job? = null
    /**
     * The channel is buffered so that effects sent before the UI collects are held rather than
     * suspending the sender, and receiveAsFlow delivers each effect to one collector only.
     */
    private val _effect = Channel<CategoriesUiEffect>(Channel.BUFFERED)
    val effect: Flow<CategoriesUiEffect> = _effect.receiveAsFlow()

    init {
        onEvent(CategoriesUiEvent.Load)
    }

    private fun loadCategories() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getCategoriesUseCase(parentId)) {
                is AppResult.Success ->
                    _state.update {
                        it.copy(isLoading = false, categories = result.data.toImmutableList())
                    }

                is AppResult.Failure ->
                    _state.update {
                        // Categories from an earlier success are kept on failure; only the error
                        // and isLoading change.
                        it.copy(isLoading = false, error = result.error.message)
                    }
            }
        }
    }

    fun onEvent(event: CategoriesUiEvent) {
        when (event) {
            CategoriesUiEvent.Load -> {
                loadCategories()
            }

            is CategoriesUiEvent.QueryChanged -> {
                _state.update { it.copy(query = event.query) }
                filterDebounceJob?.cancel()
                filterDebounceJob = viewModelScope.launch {
                    // This is the quiet period: typing "abc" quickly sets query three times but
                    // sets filterQuery only once, to "abc".
                    delay(500)
                    _state.update { it.copy(filterQuery = event.query) }
                }
            }

            CategoriesUiEvent.ToggleSearch -> {
                // Cancelling here stops a pending debounce from writing filterQuery back after the
                // search bar closes and its text is cleared.
                filterDebounceJob?.cancel()
                _state.update { s ->
                    if (s.isSearchVisible) s.copy(query = "", filterQuery = "", isSearchVisible = false)
                    else s.copy(isSearchVisible = true)
                }
            }
        }
    }

    fun onCategoryClick(category: Category) {
        viewModelScope.launch {
            // Children take priority over products. When both counts are null, the click falls
            // through to else and still opens the category as a subcategory.
            val effect: CategoriesUiEffect = when {
                (category.directChildrenCount ?: 0) > 0 -> CategoriesUiEffect.NavigateToSubCategory(category.id)
                (category.productsCount ?: 0) > 0 -> CategoriesUiEffect.NavigateToProductList(category.id, category.title)
                // This branch is reached only when children are exactly 0 and products are 0 or
                // null, e.g. children 0 with products null.
                category.directChildrenCount == 0 -> CategoriesUiEffect.ShowNoProducts
                else -> CategoriesUiEffect.NavigateToSubCategory(category.id)
            }
            _effect.send(effect)
        }
    }
}
