package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import w9.c_2;

public final class GetProductDetailUseCase_Factory implements c_2 {

    private final c_2 repositoryProvider;

    private GetProductDetailUseCase_Factory(c_2 repository) {
        repositoryProvider = repository;
    }

    public static GetProductDetailUseCase_Factory create(c_2 repository) {
        return new GetProductDetailUseCase_Factory(repository);
    }

    public static GetProductDetailUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductDetailUseCase(repository);
    }

    @Override
    public GetProductDetailUseCase get() {
        // Each call creates a fresh use case from a freshly resolved repository. A provided value
        // that is not a ProductDetailRepository throws ClassCastException.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
