/*
 * Builds a DefaultOrderRepository from four providers: the order API, a SafeApiCaller, an
 * ApiEnvelopeReader and a NetworkErrorMapper. create() only stores the providers. Each get() pulls
 * one value from each provider and passes them to newInstance, which constructs a new repository
 * on every call.
 */
package co.brivedex.imis.feature.orders.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import dagger.internal.Factory;

public final class DefaultOrderRepository_Factory implements Factory {
  private final Factory apiProvider;

  private final Factory safeApiCallerProvider;

  private final Factory envelopeReaderProvider;

  private final Factory errorMapperProvider;

  private DefaultOrderRepository_Factory(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory envelopeReaderProvider,
      Factory errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultOrderRepository get() {
    // The providers are read left to right, in constructor order. Their raw Factory results are
    // cast, so a provider that yields the wrong type fails here with a ClassCastException.
    return newInstance((OrderApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultOrderRepository_Factory create(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory envelopeReaderProvider,
      Factory errorMapperProvider) {
    return new DefaultOrderRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies and need no providers.
   */
  public static DefaultOrderRepository newInstance(OrderApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultOrderRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
