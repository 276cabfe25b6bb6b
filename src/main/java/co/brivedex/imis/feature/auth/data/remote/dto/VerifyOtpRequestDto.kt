/*
 * Holds a mobile number, a one-time code, role flags and device details, serialized with
 * kotlinx.serialization under the key names that SerialName sets.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mobile and otp must be given, since every other field has a default, and the role flags are
 * Ints that default to 0.
 */
@Serializable
data class VerifyOtpRequestDto(
    val mobile: String,
    val otp: String,
    @SerialName("i_am_worker")         val iAmWorker: Int = 0,
    @SerialName("i_am_market_manager") val iAmMarketManager: Int = 0,

    @SerialName("Device")  val device: String  = "android",
    @SerialName("push_id") val pushId: String? = null,
    @SerialName("Version") val version: String = "1.0.0",
    @SerialName("AppName") val appName: String = "IMIS",
)
