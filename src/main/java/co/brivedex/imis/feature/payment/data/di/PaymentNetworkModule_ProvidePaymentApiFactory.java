/*
 * Supplies the PaymentApi to the dependency graph: get pulls a Retrofit from the stored provider
 * and hands it to the PaymentNetworkModule singleton, so the API is built from whatever Retrofit
 * that provider yields.
 */
package co.brivedex.imis.feature.payment.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentNetworkModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final Factory<Retrofit> retrofitProvider;

  private PaymentNetworkModule_ProvidePaymentApiFactory(Factory<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // A new Retrofit lookup happens on every call; any caching is up to the provider passed to
    // create.
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentNetworkModule_ProvidePaymentApiFactory create(
      Factory<Retrofit> retrofitProvider) {
    return new PaymentNetworkModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    PaymentApi api = PaymentNetworkModule.INSTANCE.providePaymentApi(retrofit);
    // Rejects a null result from the module's provider method
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
