/*
 * Builds DefaultPaymentRepository for dependency injection: get asks the PaymentApi provider and
 * then the SafeApiCaller provider for an instance, and newInstance passes both to the constructor.
 */
package co.brivedex.imis.feature.payment.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultPaymentRepository_Factory implements Factory<DefaultPaymentRepository> {
  private final Factory<PaymentApi> apiProvider;

  private final Factory<SafeApiCaller> safeApiCallerProvider;

  private DefaultPaymentRepository_Factory(Factory<PaymentApi> apiProvider,
      Factory<SafeApiCaller> safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    // Arguments are evaluated left to right, so the API is fetched first, and if either provider
    // throws, no repository is made; each call yields a new repository.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(Factory<PaymentApi> apiProvider,
      Factory<SafeApiCaller> safeApiCallerProvider) {
    return new DefaultPaymentRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultPaymentRepository newInstance(PaymentApi api, SafeApiCaller safeApiCaller) {
    return new DefaultPaymentRepository(api, safeApiCaller);
  }
}
