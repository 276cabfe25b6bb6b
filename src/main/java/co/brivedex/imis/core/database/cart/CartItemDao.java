/*
 * Declares the cart DAO contract: the four methods that take a trailing c_2 argument return
 * Object, while observeAll and observeCount take no arguments and return an h_2.
 */
package co.brivedex.imis.core.database.cart;

import ea.a0_2;

import ia.c_2;

import java.util.List;

import nb.h_2;

public interface CartItemDao {

    Object upsert(CartItemEntity item, c_2<? super a0_2> continuation);

    h_2 observeAll();

    Object getAll(c_2<? super List<CartItemEntity>> continuation);

    h_2 observeCount();

    Object deleteAll(c_2<? super a0_2> continuation);

    Object delete(int marketId, int productId, String variantLabel, c_2<? super a0_2> continuation);
}
