/*
 * Describes a wallet bank entry, in which only the integer id is non-null.
 */
package co.brivedex.imis.feature.wallet.domain.model

data class WalletBank(
    val id: Int,
    val title: String?,
    val uniqueCode: String?,
    val logo: String?,
)
