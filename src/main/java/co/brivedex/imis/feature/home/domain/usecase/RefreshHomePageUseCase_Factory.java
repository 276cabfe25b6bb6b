package co.brivedex.imis.feature.home.domain.usecase;

import co.brivedex.imis.feature.home.domain.repository.HomeRepository;

import w9.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshHomePageUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  // The constructor is private, so create is the only way to get this factory.
  private RefreshHomePageUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshHomePageUseCase get() {
    // Every call builds a new use case. The cast throws ClassCastException if the provider gives
    // something that is not a HomeRepository.
    return newInstance((HomeRepository) repositoryProvider.get());
  }

  public static RefreshHomePageUseCase_Factory create(c_2 repositoryProvider) {
    return new RefreshHomePageUseCase_Factory(repositoryProvider);
  }

  public static RefreshHomePageUseCase newInstance(HomeRepository repository) {
    return new RefreshHomePageUseCase(repository);
  }
}
