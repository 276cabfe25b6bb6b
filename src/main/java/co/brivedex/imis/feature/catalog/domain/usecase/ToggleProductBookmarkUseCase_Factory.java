/*
 * Supplies ToggleProductBookmarkUseCase to Dagger over a CatalogRepository provider, creating a
 * new use case each time get() is called.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class ToggleProductBookmarkUseCase_Factory implements Provider<ToggleProductBookmarkUseCase> {
    private final Provider<CatalogRepository> repositoryProvider;

    private ToggleProductBookmarkUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Stands in for the private constructor and only stores the provider, so it can be called
     * before any repository can be built.
     */
    public static ToggleProductBookmarkUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new ToggleProductBookmarkUseCase_Factory(repositoryProvider);
    }

    public static ToggleProductBookmarkUseCase newInstance(CatalogRepository repository) {
        return new ToggleProductBookmarkUseCase(repository);
    }

    @Override
    public ToggleProductBookmarkUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
