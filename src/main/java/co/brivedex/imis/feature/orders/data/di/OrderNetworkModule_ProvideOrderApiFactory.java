package co.brivedex.imis.feature.orders.data.di;

import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Builds an OrderApi from the Retrofit object that retrofitProvider supplies; instances come only
 * from create(), because the constructor is private.
 */
public final class OrderNetworkModule_ProvideOrderApiFactory implements Factory {
  private final Factory retrofitProvider;

  private OrderNetworkModule_ProvideOrderApiFactory(Factory retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // retrofitProvider must yield a Retrofit, or this cast throws ClassCastException.
    return provideOrderApi((Retrofit) retrofitProvider.get());
  }

  public static OrderNetworkModule_ProvideOrderApiFactory create(Factory retrofitProvider) {
    return new OrderNetworkModule_ProvideOrderApiFactory(retrofitProvider);
  }

  /**
   * Static path that builds the API from a ready Retrofit without a factory instance; the API
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OrderApi provideOrderApi(Retrofit retrofit) {
    OrderApi api = OrderNetworkModule.INSTANCE.provideOrderApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
