package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import w9.c_2;

public final class GetProductFaqsUseCase_Factory implements c_2 {

    private final c_2 repositoryProvider;

    private GetProductFaqsUseCase_Factory(c_2 repository) {
        repositoryProvider = repository;
    }

    public static GetProductFaqsUseCase_Factory create(c_2 repository) {
        return new GetProductFaqsUseCase_Factory(repository);
    }

    public static GetProductFaqsUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductFaqsUseCase(repository);
    }

    @Override
    public GetProductFaqsUseCase get() {
        // Builds a new use case per call with no caching. The cast throws ClassCastException if
        // the provider yields anything other than a ProductDetailRepository.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
