/*
 * Creates GetProductCommentsUseCase around one ProductDetailRepository, taken either from a stored
 * provider through get or handed directly to newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Factory;

public final class GetProductCommentsUseCase_Factory implements Factory {

    private final Factory repositoryProvider;

    private GetProductCommentsUseCase_Factory(Factory repository) {
        repositoryProvider = repository;
    }

    public static GetProductCommentsUseCase_Factory create(Factory repository) {
        return new GetProductCommentsUseCase_Factory(repository);
    }

    public static GetProductCommentsUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductCommentsUseCase(repository);
    }

    @Override
    public GetProductCommentsUseCase get() {
        // Asks the provider again on every call, so each get yields a new use case. Whether the
        // repository is shared depends on that provider.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
