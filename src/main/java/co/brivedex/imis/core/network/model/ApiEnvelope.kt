package co.brivedex.imis.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wrapper every shop API answer comes in. success == 0 means the call failed even on HTTP
 * 200; status then tells why (401 unauthorized, 600 maintenance). The payload is in results.
 */
@Serializable
data class ApiEnvelope<out T>(
    val success: Int = 0,
    val status: Int? = null,
    val message: String? = null,
    @SerialName("user_message") val userMessage: String? = null,
    @SerialName("developer_message") val developerMessage: String? = null,
    val results: T? = null,
)
