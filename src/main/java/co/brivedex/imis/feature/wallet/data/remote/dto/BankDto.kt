/*
 * Serializable bank entry in which uniqueCode reads the JSON key unique_code and every field has a
 * default.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankDto(
    val id: Int = 0,
    val title: String? = null,
    @SerialName("unique_code")
    val uniqueCode: String? = null,
    val logo: String? = null,
    val type: Int? = null,
)
