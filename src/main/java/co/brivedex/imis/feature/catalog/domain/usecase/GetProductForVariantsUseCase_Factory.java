/*
 * Wires GetProductForVariantsUseCase for Dagger: create keeps the CatalogRepository provider,
 * newInstance is the plain constructor call, and get() joins the two by resolving the repository
 * first.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetProductForVariantsUseCase_Factory implements Provider<GetProductForVariantsUseCase> {
    private final Provider<CatalogRepository> repositoryProvider;

    /**
     * Private, so instances come only through create.
     */
    private GetProductForVariantsUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetProductForVariantsUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new GetProductForVariantsUseCase_Factory(repositoryProvider);
    }

    public static GetProductForVariantsUseCase newInstance(CatalogRepository repository) {
        return new GetProductForVariantsUseCase(repository);
    }

    @Override
    public GetProductForVariantsUseCase get() {
        // Returns a new instance per call; no result is cached.
        return newInstance(repositoryProvider.get());
    }
}
