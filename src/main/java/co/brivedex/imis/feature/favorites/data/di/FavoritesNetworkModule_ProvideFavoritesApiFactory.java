/*
 * Supplies a FavoritesApi on demand: get() takes a Retrofit from the stored provider and hands it
 * to the static provideFavoritesApi, which asks FavoritesNetworkModule.INSTANCE to build the API
 * and then null-checks the result.
 */
package co.brivedex.imis.feature.favorites.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritesNetworkModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  private final Factory<Retrofit> retrofitProvider;

  private FavoritesNetworkModule_ProvideFavoritesApiFactory(
      Factory<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    // The Retrofit is requested from retrofitProvider on each call rather than kept in this
    // factory.
    return provideFavoritesApi(retrofitProvider.get());
  }

  public static FavoritesNetworkModule_ProvideFavoritesApiFactory create(
      Factory<Retrofit> retrofitProvider) {
    return new FavoritesNetworkModule_ProvideFavoritesApiFactory(retrofitProvider);
  }

  // Static path for callers that already hold the Retrofit; the result goes through Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static FavoritesApi provideFavoritesApi(Retrofit retrofit) {
    FavoritesApi api = FavoritesNetworkModule.INSTANCE.provideFavoritesApi(retrofit);
    // Throws if the module returned null, so a null API never reaches the code that asked for it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
