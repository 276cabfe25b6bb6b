/*
 * Events for a FAQ screen: load, toggle one entry by id, dismiss error.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface FaqsUiEvent {
    data object Load : FaqsUiEvent

    data class ToggleFaq(val id: Int) : FaqsUiEvent
    data object DismissError                             : FaqsUiEvent
}
