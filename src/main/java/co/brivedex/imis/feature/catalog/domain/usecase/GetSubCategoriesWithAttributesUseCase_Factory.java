/*
 * Dagger Provider for GetSubCategoriesWithAttributesUseCase: it holds one CatalogRepository
 * provider and, on each get(), resolves it and passes it to newInstance, which constructs a new
 * use case.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetSubCategoriesWithAttributesUseCase_Factory implements Provider<GetSubCategoriesWithAttributesUseCase> {
    /**
     * The sole dependency, the same repository type the sibling use case factories in this package
     * take.
     */
    private final Provider<CatalogRepository> repositoryProvider;

    private GetSubCategoriesWithAttributesUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSubCategoriesWithAttributesUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new GetSubCategoriesWithAttributesUseCase_Factory(repositoryProvider);
    }

    public static GetSubCategoriesWithAttributesUseCase newInstance(CatalogRepository repository) {
        return new GetSubCategoriesWithAttributesUseCase(repository);
    }

    @Override
    public GetSubCategoriesWithAttributesUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
