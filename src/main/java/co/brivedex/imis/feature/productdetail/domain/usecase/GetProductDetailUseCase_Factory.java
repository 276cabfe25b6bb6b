/*
 * Produces GetProductDetailUseCase instances that each hold one ProductDetailRepository, obtained
 * from a provider by get or passed straight to newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Factory;

public final class GetProductDetailUseCase_Factory implements Factory {

    private final Factory repositoryProvider;

    private GetProductDetailUseCase_Factory(Factory repository) {
        repositoryProvider = repository;
    }

    public static GetProductDetailUseCase_Factory create(Factory repository) {
        return new GetProductDetailUseCase_Factory(repository);
    }

    /**
     * Lets a caller that already holds a repository build the use case without any provider.
     */
    public static GetProductDetailUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductDetailUseCase(repository);
    }

    @Override
    public GetProductDetailUseCase get() {
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
