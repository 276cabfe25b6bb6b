/*
 * Describes one wallet transaction; id, amount and type are required, and the other fields are
 * nullable.
 */
package co.brivedex.imis.feature.wallet.domain.model

data class WalletTransaction(
    val id: Int,
    val amount: Long,
    val type: String,
    val typeLabel: String?,
    val description: String?,
    val createdAt: String?,
    val balanceAfter: Long?,
)
