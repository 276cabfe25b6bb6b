/*
 * Builds DefaultBlogRepository instances for Dagger. create stores four providers. Each get call
 * pulls a value from every one of them, casts each value to its expected type and passes all four
 * to newInstance, which runs the constructor. newInstance can also be called directly with
 * ready-made dependencies.
 */
package co.brivedex.imis.feature.blog.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.blog.data.remote.BlogApi;

import dagger.internal.Provider;

public final class DefaultBlogRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private final Provider envelopeReaderProvider;

  private final Provider errorMapperProvider;

  private DefaultBlogRepository_Factory(Provider apiProvider, Provider safeApiCallerProvider,
      Provider envelopeReaderProvider, Provider errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultBlogRepository get() {
    // The casts follow the constructor's parameter order. The providers given to create must come
    // in that order: api, safe caller, envelope reader, error mapper. If two are swapped, get
    // fails here with a ClassCastException.
    return newInstance((BlogApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultBlogRepository_Factory create(Provider apiProvider,
      Provider safeApiCallerProvider, Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    return new DefaultBlogRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * The constructor is called directly, so every call returns a new repository; reuse across calls
   * depends only on how this factory is scoped.
   */
  public static DefaultBlogRepository newInstance(BlogApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultBlogRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
