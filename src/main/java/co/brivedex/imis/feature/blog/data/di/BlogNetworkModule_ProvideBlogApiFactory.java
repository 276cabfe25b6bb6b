/*
 * Supplies BlogApi to Dagger. get pulls a Retrofit from the held provider and passes it to
 * provideBlogApi, which delegates to the BlogNetworkModule singleton and checks the result for
 * null before returning it.
 */
package co.brivedex.imis.feature.blog.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.blog.data.remote.BlogApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class BlogNetworkModule_ProvideBlogApiFactory implements Provider {
  private final Provider retrofitProvider;

  private BlogNetworkModule_ProvideBlogApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlogApi get() {
    return provideBlogApi((Retrofit) retrofitProvider.get());
  }

  public static BlogNetworkModule_ProvideBlogApiFactory create(Provider retrofitProvider) {
    return new BlogNetworkModule_ProvideBlogApiFactory(retrofitProvider);
  }

  public static BlogApi provideBlogApi(Retrofit retrofit) {
    BlogApi api = BlogNetworkModule.INSTANCE.provideBlogApi(retrofit);
    // Throws at once if the module method returned null, so a null BlogApi never reaches its
    // consumers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
