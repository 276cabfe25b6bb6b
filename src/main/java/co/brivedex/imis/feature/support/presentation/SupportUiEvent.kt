package co.brivedex.imis.feature.support.presentation

/**
 * User actions on the support hub, handled by SupportViewModel.onEvent.
 */
sealed interface SupportUiEvent {
    data object Load : SupportUiEvent
    data object NavigateToFaqs : SupportUiEvent
    data object NavigateToChat : SupportUiEvent
    data object CallSupport : SupportUiEvent
}
