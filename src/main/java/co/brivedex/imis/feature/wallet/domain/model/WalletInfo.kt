/*
 * Carries the wallet balance as a Long, so it is never null.
 */
package co.brivedex.imis.feature.wallet.domain.model

data class WalletInfo(
    val balance: Long,
)
