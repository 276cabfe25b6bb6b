/*
 * Builds DefaultNotificationsRepository instances for dependency injection from four provider
 * objects. create stores the providers, and each get() asks every provider for a value and hands
 * the four results to newInstance, which calls the repository constructor directly.
 */
package co.brivedex.imis.feature.notifications.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;

import dagger.internal.Factory;

public final class DefaultNotificationsRepository_Factory implements Factory {
  private final Factory apiProvider;

  private final Factory safeApiCallerProvider;

  private final Factory envelopeReaderProvider;

  private final Factory errorMapperProvider;

  /**
   * Private, so instances come only through create. The field order api, caller, reader, mapper
   * matches the repository constructor's argument order.
   */
  private DefaultNotificationsRepository_Factory(Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory envelopeReaderProvider,
      Factory errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultNotificationsRepository get() {
    // The providers are raw Factory types, so each result is cast here. A provider bound to the
    // wrong type fails with ClassCastException on this call, not when the factory is created.
    return newInstance((NotificationsApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultNotificationsRepository_Factory create(
      Factory apiProvider, Factory safeApiCallerProvider,
      Factory envelopeReaderProvider,
      Factory errorMapperProvider) {
    return new DefaultNotificationsRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  public static DefaultNotificationsRepository newInstance(NotificationsApi api,
      SafeApiCaller safeApiCaller, ApiEnvelopeReader envelopeReader,
      NetworkErrorMapper errorMapper) {
    return new DefaultNotificationsRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
