/*
 * Produces SendProductCommentUseCase instances wrapping a ProductDetailRepository from a provider,
 * or one supplied directly to newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Factory;

public final class SendProductCommentUseCase_Factory implements Factory {

    private final Factory repositoryProvider;

    private SendProductCommentUseCase_Factory(Factory repository) {
        repositoryProvider = repository;
    }

    /**
     * Only stores the provider; no repository is requested until get runs. The private constructor
     * leaves create as the only way to build this factory.
     */
    public static SendProductCommentUseCase_Factory create(Factory repository) {
        return new SendProductCommentUseCase_Factory(repository);
    }

    public static SendProductCommentUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductCommentUseCase(repository);
    }

    @Override
    public SendProductCommentUseCase get() {
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }
}
