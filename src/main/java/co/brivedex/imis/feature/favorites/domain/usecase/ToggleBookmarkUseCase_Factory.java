/*
 * Creates ToggleBookmarkUseCase objects: create wraps a FavoritesRepository provider, get draws a
 * repository from it, and newInstance passes that straight to the use case constructor, which
 * callers can also use directly when a repository is already at hand.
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
public final class ToggleBookmarkUseCase_Factory implements Factory<ToggleBookmarkUseCase> {
  private final Factory<FavoritesRepository> repositoryProvider;

  private ToggleBookmarkUseCase_Factory(Factory<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleBookmarkUseCase get() {
    // The repository is requested from the provider on each get().
    return newInstance(repositoryProvider.get());
  }

  public static ToggleBookmarkUseCase_Factory create(
      Factory<FavoritesRepository> repositoryProvider) {
    return new ToggleBookmarkUseCase_Factory(repositoryProvider);
  }

  public static ToggleBookmarkUseCase newInstance(FavoritesRepository repository) {
    return new ToggleBookmarkUseCase(repository);
  }
}
