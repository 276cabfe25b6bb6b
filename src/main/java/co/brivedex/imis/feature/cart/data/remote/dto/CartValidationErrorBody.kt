/*
 * Holds the JSON body of a cart validation failure, mapping snake_case keys to properties and
 * nesting the details under results.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartValidationErrorBody(
    @SerialName("user_message")
    val userMessage: String? = null,
    @SerialName("developer_message")
    val developerMessage: String? = null,
    val results: CartValidationErrorResults? = null,
)
