/*
 * Decodes three payment entries from snake_case JSON keys, keeping each as a raw JsonElement so
 * objects, booleans or other shapes all decode; missing keys give null.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PaymentMethodsDto(
    @SerialName("online_pay") val onlinePay: JsonElement? = null,
    @SerialName("local_pay") val localPay: JsonElement? = null,
    @SerialName("wallet_pay") val walletPay: JsonElement? = null,
)
