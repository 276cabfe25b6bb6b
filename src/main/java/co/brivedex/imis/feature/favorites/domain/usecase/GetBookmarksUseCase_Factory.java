/*
 * Produces GetBookmarksUseCase objects: get takes a FavoritesRepository from the stored provider
 * and passes it to newInstance, which calls the use case constructor. create is the only way in,
 * since the constructor is private.
 */
package co.brivedex.imis.feature.favorites.domain.usecase;

import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetBookmarksUseCase_Factory implements Factory<GetBookmarksUseCase> {
  private final Factory<FavoritesRepository> repositoryProvider;

  private GetBookmarksUseCase_Factory(Factory<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookmarksUseCase get() {
    // One repository lookup happens per get() call.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookmarksUseCase_Factory create(
      Factory<FavoritesRepository> repositoryProvider) {
    return new GetBookmarksUseCase_Factory(repositoryProvider);
  }

  public static GetBookmarksUseCase newInstance(FavoritesRepository repository) {
    return new GetBookmarksUseCase(repository);
  }
}
