package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import w9.c_2;

public final class SendProductFaqUseCase_Factory implements c_2 {

    private final c_2 repositoryProvider;

    private SendProductFaqUseCase_Factory(c_2 repository) {
        repositoryProvider = repository;
    }

    public static SendProductFaqUseCase_Factory create(c_2 repository) {
        return new SendProductFaqUseCase_Factory(repository);
    }

    public static SendProductFaqUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductFaqUseCase(repository);
    }

    @Override
    public SendProductFaqUseCase get() {
        // Creates a new use case on every call from the resolved repository. A provided value of
        // another type throws ClassCastException.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
