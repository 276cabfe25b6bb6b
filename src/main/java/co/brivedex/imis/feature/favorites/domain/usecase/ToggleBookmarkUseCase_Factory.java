package co.brivedex.imis.feature.favorites.domain.usecase;

import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository;

import w9.c_2;

/**
 * Factory for ToggleBookmarkUseCase. Only the provider is kept; the repository is resolved on each
 * get(), so create() never touches it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ToggleBookmarkUseCase_Factory implements c_2<ToggleBookmarkUseCase> {
  private final c_2<FavoritesRepository> repositoryProvider;

  private ToggleBookmarkUseCase_Factory(c_2<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleBookmarkUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ToggleBookmarkUseCase_Factory create(
      c_2<FavoritesRepository> repositoryProvider) {
    return new ToggleBookmarkUseCase_Factory(repositoryProvider);
  }

  public static ToggleBookmarkUseCase newInstance(FavoritesRepository repository) {
    return new ToggleBookmarkUseCase(repository);
  }
}
