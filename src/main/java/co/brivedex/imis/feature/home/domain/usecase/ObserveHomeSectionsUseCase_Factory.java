/*
 * Supplies ObserveHomeSectionsUseCase instances to the Dagger graph: create wraps a HomeRepository
 * provider, and each get() asks that provider for a repository and passes it to newInstance, which
 * calls the constructor.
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
public final class ObserveHomeSectionsUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private ObserveHomeSectionsUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveHomeSectionsUseCase get() {
    // The raw provider value is cast here, so a provider yielding anything but a HomeRepository
    // fails with ClassCastException at this call, not at create.
    return newInstance((HomeRepository) repositoryProvider.get());
  }

  public static ObserveHomeSectionsUseCase_Factory create(
      Factory repositoryProvider) {
    return new ObserveHomeSectionsUseCase_Factory(repositoryProvider);
  }

  public static ObserveHomeSectionsUseCase newInstance(HomeRepository repository) {
    return new ObserveHomeSectionsUseCase(repository);
  }
}
