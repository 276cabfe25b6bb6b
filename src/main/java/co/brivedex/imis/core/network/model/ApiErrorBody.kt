package co.brivedex.imis.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Body of a non-2xx answer. Field messages come in errors, or in data when errors is absent.
 */
@Serializable
data class ApiErrorBody(
    val success: Int? = null,
    val status: Int? = null,
    val code: Int? = null,
    val message: String? = null,
    @SerialName("user_message") val userMessage: String? = null,
    @SerialName("developer_message") val developerMessage: String? = null,
    val errors: JsonElement? = null,
    val data: JsonElement? = null,
) {
    /** The message meant for the user, else the plain message; blanks count as absent. */
    val displayMessage: String?
        get() = userMessage?.takeIf { it.isNotBlank() } ?: message?.takeIf { it.isNotBlank() }
}
