/*
 * Supplies GetCategoriesUseCase to Dagger by wrapping a CatalogRepository provider; nothing is
 * resolved until get(), which builds a new use case on every call.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetCategoriesUseCase_Factory implements Provider<GetCategoriesUseCase> {
    private final Provider<CatalogRepository> repositoryProvider;

    private GetCategoriesUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCategoriesUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new GetCategoriesUseCase_Factory(repositoryProvider);
    }

    public static GetCategoriesUseCase newInstance(CatalogRepository repository) {
        return new GetCategoriesUseCase(repository);
    }

    @Override
    public GetCategoriesUseCase get() {
        // The repository is fetched anew from its provider here, so whether use cases share one
        // repository depends on that provider's scoping, not on this factory.
        return newInstance(repositoryProvider.get());
    }
}
