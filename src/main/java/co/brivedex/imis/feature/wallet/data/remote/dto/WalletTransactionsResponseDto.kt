/*
 * Pairs the wallet inventory with its transaction list in one decoded JSON response.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null.
 */
@Serializable
data class WalletTransactionsResponseDto(
    @SerialName("wallet_inventory") val walletInventory: Long? = null,
    val transactions: List<WalletTransactionDto>? = null
)
