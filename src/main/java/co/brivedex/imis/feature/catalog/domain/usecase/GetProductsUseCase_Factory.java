/*
 * Provides GetProductsUseCase to Dagger, building it over a CatalogRepository that is resolved
 * from the stored provider each time get() runs.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetProductsUseCase_Factory implements Provider<GetProductsUseCase> {
    private final Provider<CatalogRepository> repositoryProvider;

    private GetProductsUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetProductsUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new GetProductsUseCase_Factory(repositoryProvider);
    }

    /**
     * Takes a resolved repository and calls the constructor directly; get() routes through here,
     * so both paths build the use case the same way.
     */
    public static GetProductsUseCase newInstance(CatalogRepository repository) {
        return new GetProductsUseCase(repository);
    }

    @Override
    public GetProductsUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
