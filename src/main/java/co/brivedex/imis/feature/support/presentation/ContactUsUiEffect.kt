package co.brivedex.imis.feature.support.presentation

/**
 * One-off events for the contact-us screen; ShowError carries text to show.
 */
sealed interface ContactUsUiEffect {
    data object SendSuccess : ContactUsUiEffect
    data class ShowError(val message: String) : ContactUsUiEffect
}
