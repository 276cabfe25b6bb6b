/*
 * Carries the mobile number as the JSON body of an OTP send request.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequestDto(
    val mobile: String,
)
