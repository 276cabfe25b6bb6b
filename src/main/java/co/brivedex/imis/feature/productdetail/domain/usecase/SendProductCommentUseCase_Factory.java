package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import w9.c_2;

public final class SendProductCommentUseCase_Factory implements c_2 {

    private final c_2 repositoryProvider;

    private SendProductCommentUseCase_Factory(c_2 repository) {
        repositoryProvider = repository;
    }

    public static SendProductCommentUseCase_Factory create(c_2 repository) {
        return new SendProductCommentUseCase_Factory(repository);
    }

    public static SendProductCommentUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductCommentUseCase(repository);
    }

    @Override
    public SendProductCommentUseCase get() {
        // Resolves the repository and constructs a new use case on every call. A provider
        // returning another type fails here with ClassCastException.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
