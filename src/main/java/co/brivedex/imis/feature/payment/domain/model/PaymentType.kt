/*
 * Payment type option pairing an integer id with a non-null title.
 */
package co.brivedex.imis.feature.payment.domain.model

data class PaymentType(
    val id: Int,
    val title: String
)
