/*
 * Decodes a wallet charge reply; bank URL and message each stay null when the JSON omits them.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeWalletResponseDto(
    @SerialName("bank_url")
    val bankUrl: String? = null,
    @SerialName("message")
    val message: String? = null,
)
