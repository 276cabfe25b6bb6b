/*
 * Decodes the login token payload: token must be present, while a missing refresh_token decodes as
 * null.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthTokensDto(
    val token: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
)
