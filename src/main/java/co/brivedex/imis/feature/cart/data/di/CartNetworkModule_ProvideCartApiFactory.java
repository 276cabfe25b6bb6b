/*
 * Supplies a CartApi on demand. get() takes a Retrofit from the injected provider and passes it to
 * the shared CartNetworkModule instance. create() is the only way to build the factory, because
 * the constructor is private.
 */
package co.brivedex.imis.feature.cart.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.cart.data.remote.CartApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class CartNetworkModule_ProvideCartApiFactory implements Provider<CartApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CartNetworkModule_ProvideCartApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApi(retrofitProvider.get());
  }

  public static CartNetworkModule_ProvideCartApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CartNetworkModule_ProvideCartApiFactory(retrofitProvider);
  }

  public static CartApi provideCartApi(Retrofit retrofit) {
    CartApi api = CartNetworkModule.INSTANCE.provideCartApi(retrofit);
    // Fails at once if the module method returned null, so no null CartApi reaches the code that
    // depends on it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
