package co.brivedex.imis.feature.favorites.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi;

import v0.f0_2;

import w9.c_2;

/**
 * Factory that turns whatever retrofitProvider yields into a FavoritesApi; every get() asks that
 * provider again before building.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritesNetworkModule_ProvideFavoritesApiFactory implements c_2<FavoritesApi> {
  private final c_2<Retrofit> retrofitProvider;

  private FavoritesNetworkModule_ProvideFavoritesApiFactory(
      c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    return provideFavoritesApi(retrofitProvider.get());
  }

  public static FavoritesNetworkModule_ProvideFavoritesApiFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new FavoritesNetworkModule_ProvideFavoritesApiFactory(retrofitProvider);
  }

  // Static path for callers that already hold the Retrofit; the result goes through f0_2.g before it is
  // returned.
  public static FavoritesApi provideFavoritesApi(Retrofit retrofit) {
    FavoritesApi api = FavoritesNetworkModule.INSTANCE.provideFavoritesApi(retrofit);
    f0_2.g(api);
    return api;
  }
}
