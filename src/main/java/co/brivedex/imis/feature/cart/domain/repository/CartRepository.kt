/*
 * Declares the cart store contract. It exposes the item list and item count as flows, and suspend
 * calls that change the cart. Items are keyed by product id plus variety attribute id and value. A
 * validation call returns CartDetails wrapped in AppResult.
 */
package co.brivedex.imis.feature.cart.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import kotlinx.coroutines.flow.Flow

interface CartRepository {
    val cartItems: Flow<List<CartItem>>
    val cartCount: Flow<Int>

    /**
     * When no variety is given, the variety id defaults to 0 and the value to an empty string;
     * maxCount defaults to Int.MAX_VALUE; the snapshot is optional.
     */
    suspend fun addItem(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
        maxCount: Int = Int.MAX_VALUE,
        snapshot: CartProductSnapshot? = null
    )

    suspend fun decrementItem(productId: Int, varietyAttributeId: Int = 0, varietyAttributeValue: String = "")

    /**
     * Takes an explicit count, unlike addItem and decrementItem, with the same key, cap and
     * snapshot parameters as addItem.
     */
    suspend fun setItemCount(
        productId: Int,
        count: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
        maxCount: Int = Int.MAX_VALUE,
        snapshot: CartProductSnapshot? = null
    )

    suspend fun removeItem(productId: Int, varietyAttributeId: Int = 0, varietyAttributeValue: String = "")

    suspend fun clearCart()

    suspend fun validateCart(
        marketId: Int? = null,
        addressId: Int? = null,
        sendingMethodId: Int? = null,
        discountCode: String? = null
    ): AppResult<CartDetails>
}
