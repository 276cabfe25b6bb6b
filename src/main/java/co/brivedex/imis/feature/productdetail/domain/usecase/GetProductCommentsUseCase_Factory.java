package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import w9.c_2;

public final class GetProductCommentsUseCase_Factory implements c_2 {

    private final c_2 repositoryProvider;

    private GetProductCommentsUseCase_Factory(c_2 repository) {
        repositoryProvider = repository;
    }

    public static GetProductCommentsUseCase_Factory create(c_2 repository) {
        return new GetProductCommentsUseCase_Factory(repository);
    }

    public static GetProductCommentsUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductCommentsUseCase(repository);
    }

    @Override
    public GetProductCommentsUseCase get() {
        // Resolves the repository provider and builds a new use case on every call, with nothing
        // cached here. A provider yielding another type throws ClassCastException.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
