/*
 * Payment start outcome: nullable bank URL and message, plus an immediate flag.
 */
package co.brivedex.imis.feature.payment.domain.model

data class PaymentInitResult(
    val bankUrl: String?,
    val isImmediate: Boolean,
    val message: String?
)
