/*
 * Produces SendProductFaqUseCase instances wrapping a ProductDetailRepository, taken from a
 * provider in get or passed to newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Factory;

public final class SendProductFaqUseCase_Factory implements Factory {

    private final Factory repositoryProvider;

    private SendProductFaqUseCase_Factory(Factory repository) {
        repositoryProvider = repository;
    }

    public static SendProductFaqUseCase_Factory create(Factory repository) {
        return new SendProductFaqUseCase_Factory(repository);
    }

    public static SendProductFaqUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductFaqUseCase(repository);
    }

    @Override
    public SendProductFaqUseCase get() {
        // Each call builds a fresh SendProductFaqUseCase, and nothing in this factory caches it.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
