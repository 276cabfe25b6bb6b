/*
 * Maps the CartRepository type to DefaultCartRepository through a single abstract, bodiless method
 * that takes the implementation.
 */
package co.brivedex.imis.feature.cart.data.di;

import co.brivedex.imis.feature.cart.data.repository.DefaultCartRepository;
import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

public abstract class CartModule {
    public abstract CartRepository bindCartRepository(DefaultCartRepository repository);
}
