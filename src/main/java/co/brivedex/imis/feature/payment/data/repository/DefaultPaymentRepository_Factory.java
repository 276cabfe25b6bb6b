package co.brivedex.imis.feature.payment.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import w9.c_2;

/**
 * Builds a new DefaultPaymentRepository on every get(). Both providers are asked each time, api
 * first and then safeApiCaller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultPaymentRepository_Factory implements c_2<DefaultPaymentRepository> {
  private final c_2<PaymentApi> apiProvider;

  private final c_2<SafeApiCaller> safeApiCallerProvider;

  private DefaultPaymentRepository_Factory(c_2<PaymentApi> apiProvider,
      c_2<SafeApiCaller> safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    return newInstance(apiProvider.get(), safeApiCallerProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(c_2<PaymentApi> apiProvider,
      c_2<SafeApiCaller> safeApiCallerProvider) {
    return new DefaultPaymentRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  // Static entry point for callers that already hold both dependencies. It skips the providers
  // entirely.
  public static DefaultPaymentRepository newInstance(PaymentApi api, SafeApiCaller safeApiCaller) {
    return new DefaultPaymentRepository(api, safeApiCaller);
  }
}
