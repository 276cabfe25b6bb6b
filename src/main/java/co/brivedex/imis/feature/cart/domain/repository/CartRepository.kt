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
     * Everything except productId has a default, so a call may give the product alone; stock
     * defaults to Int.MAX_VALUE and snapshot to null.
     */
    suspend fun addItem(
        productId: Int,
        quantity: Int = 0,
        variant: String = "",
        stock: Int = Int.MAX_VALUE,
        snapshot: CartProductSnapshot? = null
    )

    suspend fun decrementItem(productId: Int, quantity: Int = 0, variant: String = "")

    suspend fun setItemCount(
        productId: Int,
        count: Int,
        quantity: Int = 0,
        variant: String = "",
        stock: Int = Int.MAX_VALUE,
        snapshot: CartProductSnapshot? = null
    )

    suspend fun removeItem(productId: Int, quantity: Int = 0, variant: String = "")

    suspend fun clearCart()

    /**
     * Every argument is nullable and defaults to null, so this can be called with no arguments at
     * all.
     */
    suspend fun validateCart(
        productId: Int? = null,
        quantity: Int? = null,
        stock: Int? = null,
        variant: String? = null
    ): AppResult<CartDetails>
}
