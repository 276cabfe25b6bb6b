/*
 * Creates a GetSendingMethodsUseCase around a CheckoutRepository taken from an injected provider.
 * create() stores the provider, and each get() resolves it and constructs a new use case through
 * newInstance.
 */
package co.brivedex.imis.feature.checkout.domain.usecase;

import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Provider;

/** Hilt factory for {@code GetSendingMethodsUseCase}. */
public final class GetSendingMethodsUseCase_Factory implements Provider {

    /**
     * Raw type. get() casts its value to CheckoutRepository, so a provider that yields another
     * type fails with ClassCastException.
     */
    private final Provider repositoryProvider;

    private GetSendingMethodsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSendingMethodsUseCase_Factory create(Provider repositoryProvider) {
        return new GetSendingMethodsUseCase_Factory(repositoryProvider);
    }

    public static GetSendingMethodsUseCase newInstance(CheckoutRepository repository) {
        return new GetSendingMethodsUseCase(repository);
    }

    @Override
    public GetSendingMethodsUseCase get() {
        return newInstance((CheckoutRepository) repositoryProvider.get());
    }
}
