package co.brivedex.imis.feature.favorites.domain.usecase;

import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository;

import w9.c_2;

/**
 * Factory for GetBookmarksUseCase. Each get() reads repositoryProvider again, so the use case
 * receives whatever repository that provider returns at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetBookmarksUseCase_Factory implements c_2<GetBookmarksUseCase> {
  private final c_2<FavoritesRepository> repositoryProvider;

  private GetBookmarksUseCase_Factory(c_2<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookmarksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookmarksUseCase_Factory create(
      c_2<FavoritesRepository> repositoryProvider) {
    return new GetBookmarksUseCase_Factory(repositoryProvider);
  }

  public static GetBookmarksUseCase newInstance(FavoritesRepository repository) {
    return new GetBookmarksUseCase(repository);
  }
}
