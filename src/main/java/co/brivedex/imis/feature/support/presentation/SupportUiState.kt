/*
 * Support screen state; the phone is null until one is set.
 */
package co.brivedex.imis.feature.support.presentation

data class SupportUiState(
    val supportPhone: String? = null,
)
