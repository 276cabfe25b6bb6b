/*
 * Verification outcome; only isSuccess is non-null, all other fields may be null.
 */
package co.brivedex.imis.feature.payment.domain.model

data class PaymentVerifyResult(
    val orderId: Int?,
    val status: String?,
    val message: String?,
    val amount: Long?,
    val isSuccess: Boolean
)
