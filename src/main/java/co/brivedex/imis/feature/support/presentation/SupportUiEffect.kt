/*
 * One-time actions the UI carries out for support: dial a number, open chat or open FAQs.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface SupportUiEffect {
    data class DialPhone(val phone: String) : SupportUiEffect
    data object OpenChat : SupportUiEffect
    data object OpenFaqs : SupportUiEffect
}
