/*
 * Holds a wallet charge request's JSON body: required price, optional bank code and deep link,
 * under snake_case keys.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeWalletRequestDto(
    @SerialName("price")
    val price: Long,
    @SerialName("bank_unique_code")
    val bankUniqueCode: String? = null,
    @SerialName("deep_link")
    val deepLink: String? = null,
)
