package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow

/**
 * Streams the total number of items in the cart as a [Flow].
 */
class ObserveCartCountUseCase(private val repository: CartRepository) {
    /**
     * Exposes the repository flow unchanged, so emission timing is the repository's.
     */
    operator fun invoke(): Flow<Int> = repository.cartCount
}
