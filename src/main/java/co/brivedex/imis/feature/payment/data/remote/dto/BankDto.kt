/*
 * Holds one bank entry decoded from JSON; every field has a default, so a payload missing any key
 * still decodes.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankDto(
    val id: Int = 0,
    val title: String? = null,
    @SerialName("unique_code") val uniqueCode: String? = null,
    val logo: String? = null,
    val type: Int? = null,
)
