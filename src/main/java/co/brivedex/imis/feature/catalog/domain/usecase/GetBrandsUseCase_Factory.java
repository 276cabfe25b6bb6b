/*
 * Dagger Provider for GetBrandsUseCase: create captures a CatalogRepository provider, and each
 * get() resolves it and constructs a fresh use case through newInstance.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetBrandsUseCase_Factory implements Provider<GetBrandsUseCase> {
    private final Provider<CatalogRepository> repositoryProvider;

    private GetBrandsUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBrandsUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new GetBrandsUseCase_Factory(repositoryProvider);
    }

    /**
     * Lets callers that already hold a repository build the use case directly, without going
     * through a provider.
     */
    public static GetBrandsUseCase newInstance(CatalogRepository repository) {
        return new GetBrandsUseCase(repository);
    }

    @Override
    public GetBrandsUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
