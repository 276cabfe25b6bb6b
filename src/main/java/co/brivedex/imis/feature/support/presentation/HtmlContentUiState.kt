/*
 * State for a screen that shows fetched HTML, with loading and error fields.
 */
package co.brivedex.imis.feature.support.presentation

data class HtmlContentUiState(
    val html: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
)
