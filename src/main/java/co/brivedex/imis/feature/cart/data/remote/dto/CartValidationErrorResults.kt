/*
 * The nested details of a cart validation error, where every field defaults to null so that
 * missing keys still decode.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartValidationErrorResults(
    @SerialName("product_id") val productId: Int? = null,
    val cause: String? = null,
    @SerialName("existing_number") val existingNumber: Int? = null,
)
