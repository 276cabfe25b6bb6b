/*
 * Builds DefaultWalletRepository instances for Dagger from four stored providers. Each get call
 * pulls one value from every provider and passes them in a fixed order (api, safe caller, envelope
 * reader, error mapper) to newInstance, which constructs a new repository every time. create only
 * stores the providers, so no dependency is resolved until get runs.
 */
package co.brivedex.imis.feature.wallet.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import dagger.internal.Factory;

public final class DefaultWalletRepository_Factory implements Factory {
  private final Factory apiProvider;

  private final Factory safeApiCallerProvider;

  private final Factory envelopeReaderProvider;

  private final Factory errorMapperProvider;

  private DefaultWalletRepository_Factory(Factory apiProvider,
      Factory safeApiCallerProvider, Factory envelopeReaderProvider,
      Factory errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultWalletRepository get() {
    // Each provider value is cast to the constructor's parameter type. A provider that yields the
    // wrong type fails here with ClassCastException rather than at create time.
    return newInstance((WalletApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultWalletRepository_Factory create(Factory apiProvider,
      Factory safeApiCallerProvider, Factory envelopeReaderProvider,
      Factory errorMapperProvider) {
    return new DefaultWalletRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * Static route for callers that already hold the four dependencies and need no providers.
   */
  public static DefaultWalletRepository newInstance(WalletApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultWalletRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
