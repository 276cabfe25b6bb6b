/*
 * Serializable request body for asking a product question; the question text goes out under the
 * faq_title key.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendProductFaqRequestDto(
    @SerialName("product_id") val productId: Int,
    @SerialName("faq_title") val question: String
)
