/*
 * Produces GetProductFaqsUseCase instances around a ProductDetailRepository, fetched from the
 * stored provider in get or supplied to newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Factory;

public final class GetProductFaqsUseCase_Factory implements Factory {

    private final Factory repositoryProvider;

    private GetProductFaqsUseCase_Factory(Factory repository) {
        repositoryProvider = repository;
    }

    public static GetProductFaqsUseCase_Factory create(Factory repository) {
        return new GetProductFaqsUseCase_Factory(repository);
    }

    public static GetProductFaqsUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductFaqsUseCase(repository);
    }

    @Override
    public GetProductFaqsUseCase get() {
        // The cast to ProductDetailRepository throws ClassCastException if the provider returns
        // another type.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
