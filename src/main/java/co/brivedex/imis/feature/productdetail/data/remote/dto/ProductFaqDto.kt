/*
 * Decodes one FAQ entry, taking the question from the faq_title key; absent keys give an id of 0
 * or null text.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductFaqDto(
    val id: Int = 0,
    @SerialName("faq_title")
    val question: String? = null,
    val answer: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)
