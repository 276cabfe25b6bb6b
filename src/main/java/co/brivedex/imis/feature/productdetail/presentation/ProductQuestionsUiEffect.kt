/*
 * Sealed set of effects for the product questions screen; its only case carries an error message.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductQuestionsUiEffect {
    data class ShowError(val message: String) : ProductQuestionsUiEffect
}
