/*
 * Builds DefaultFavoritesRepository instances from four providers: the favorites API, a safe API
 * caller, an envelope reader and a network error mapper. create stores the providers, and get
 * pulls one value from each in declaration order and passes them to newInstance, which calls the
 * repository constructor directly.
 */
package co.brivedex.imis.feature.favorites.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultFavoritesRepository_Factory implements Factory<DefaultFavoritesRepository> {
  private final Factory<FavoritesApi> apiProvider;

  private final Factory<SafeApiCaller> safeApiCallerProvider;

  private final Factory<ApiEnvelopeReader> envelopeReaderProvider;

  private final Factory<NetworkErrorMapper> errorMapperProvider;

  private DefaultFavoritesRepository_Factory(Factory<FavoritesApi> apiProvider,
      Factory<SafeApiCaller> safeApiCallerProvider,
      Factory<ApiEnvelopeReader> envelopeReaderProvider,
      Factory<NetworkErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultFavoritesRepository get() {
    // Each of the four providers is asked once per get(), so whether dependencies are shared
    // between repositories depends on how those providers behave.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get(), envelopeReaderProvider.get(), errorMapperProvider.get());
  }

  // The constructor is private, so this is the only way to obtain the factory.
  public static DefaultFavoritesRepository_Factory create(Factory<FavoritesApi> apiProvider,
      Factory<SafeApiCaller> safeApiCallerProvider,
      Factory<ApiEnvelopeReader> envelopeReaderProvider,
      Factory<NetworkErrorMapper> errorMapperProvider) {
    return new DefaultFavoritesRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  // Callers that already hold the four collaborators can build a repository here without any
  // provider; the argument order matches the constructor.
  public static DefaultFavoritesRepository newInstance(FavoritesApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultFavoritesRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
