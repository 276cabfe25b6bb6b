/*
 * Serializable request body for a product review; productId and anonymousMode map to snake_case
 * JSON keys, and anonymity defaults to off.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendProductCommentRequestDto(
    @SerialName("product_id") val productId: Int,
    val score: Int,
    val title: String,
    val comment: String,
    @SerialName("anonymous_mode") val anonymousMode: Boolean = false
)
