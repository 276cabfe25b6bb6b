/*
 * Holds one wallet transaction decoded from JSON, mapping snake_case keys to properties through
 * SerialName.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class WalletTransactionDto(
    val id: Int? = null,
    val amount: Long? = null,
    val type: String? = null,
    @SerialName("type_label") val typeLabel: String? = null,
    val description: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("shamsi_created_at") val shamsiCreatedAt: String? = null,
    @SerialName("balance_after") val balanceAfter: Long? = null
)
