package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow

/**
 * Streams the current list of [CartItem]s as a [Flow].
 */
class ObserveCartItemsUseCase(private val repository: CartRepository) {
    /**
     * Returns the repository flow as is, with no filtering, sorting or deduplication here.
     */
    operator fun invoke(): Flow<List<CartItem>> = repository.cartItems
}
