/*
 * Builds DefaultCartRepository instances from four injected providers: the cart item DAO, the
 * CartApi, a SafeApiCaller and a Json instance. get() asks every provider for a value on each
 * call, then passes the values to newInstance, which calls the constructor in that fixed order.
 */
package co.brivedex.imis.feature.cart.data.repository;

import co.brivedex.imis.core.database.cart.CartItemDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.cart.data.remote.CartApi;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DefaultCartRepository_Factory implements Provider<DefaultCartRepository> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<CartApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<Json> jsonProvider;

  private DefaultCartRepository_Factory(Provider<CartItemDao> cartItemDaoProvider,
      Provider<CartApi> apiProvider, Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<Json> jsonProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DefaultCartRepository get() {
    // Each call resolves all four dependencies again, so whether instances are shared depends
    // entirely on the providers given to create().
    return newInstance(cartItemDaoProvider.get(), apiProvider.get(), safeApiCallerProvider.get(), jsonProvider.get());
  }

  public static DefaultCartRepository_Factory create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<CartApi> apiProvider, Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<Json> jsonProvider) {
    return new DefaultCartRepository_Factory(cartItemDaoProvider, apiProvider, safeApiCallerProvider, jsonProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a repository without wrapping them
   * in providers.
   */
  public static DefaultCartRepository newInstance(CartItemDao cartItemDao, CartApi api,
      SafeApiCaller safeApiCaller, Json json) {
    return new DefaultCartRepository(cartItemDao, api, safeApiCaller, json);
  }
}
