/*
 * Wraps a CheckoutRepository from an injected provider into a new SaveOrderUseCase on every get().
 * newInstance is the direct path when a repository is already held.
 */
package co.brivedex.imis.feature.checkout.domain.usecase;

import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Provider;

/** Hilt factory for {@code SaveOrderUseCase}. */
public final class SaveOrderUseCase_Factory implements Provider {

    private final Provider repositoryProvider;

    private SaveOrderUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only stores the provider; nothing is resolved until get() is called.
     */
    public static SaveOrderUseCase_Factory create(Provider repositoryProvider) {
        return new SaveOrderUseCase_Factory(repositoryProvider);
    }

    public static SaveOrderUseCase newInstance(CheckoutRepository repository) {
        return new SaveOrderUseCase(repository);
    }

    @Override
    public SaveOrderUseCase get() {
        return newInstance((CheckoutRepository) repositoryProvider.get());
    }
}
