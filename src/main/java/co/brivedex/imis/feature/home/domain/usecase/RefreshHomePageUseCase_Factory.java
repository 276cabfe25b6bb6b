/*
 * Supplies RefreshHomePageUseCase instances to the Dagger graph: create stores a HomeRepository
 * provider, and each get() reads it once and builds a new use case through newInstance.
 */
package co.brivedex.imis.feature.home.domain.usecase;

import co.brivedex.imis.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshHomePageUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private RefreshHomePageUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshHomePageUseCase get() {
    return newInstance((HomeRepository) repositoryProvider.get());
  }

  public static RefreshHomePageUseCase_Factory create(Factory repositoryProvider) {
    return new RefreshHomePageUseCase_Factory(repositoryProvider);
  }

  // Static, so code that already holds a repository can build the use case without any provider.
  public static RefreshHomePageUseCase newInstance(HomeRepository repository) {
    return new RefreshHomePageUseCase(repository);
  }
}
