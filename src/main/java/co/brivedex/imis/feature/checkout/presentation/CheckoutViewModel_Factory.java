/*
 * Constructs a CheckoutViewModel from four injected providers: address lookup, cart item
 * observation, cached app configuration and a kotlinx Json instance. create() captures the
 * providers. get() resolves all four and passes them to newInstance, which calls the view model
 * constructor in that fixed order. Each get() therefore yields a new view model.
 */
package co.brivedex.imis.feature.checkout.presentation;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

/** Hilt factory for {@code CheckoutViewModel}. */
public final class CheckoutViewModel_Factory implements Provider {

    private final Provider getAddressesUseCaseProvider;
    private final Provider observeCartItemsUseCaseProvider;
    private final Provider getCachedAppConfigUseCaseProvider;
    /**
     * The Json instance passed to the view model; its configuration is whatever the binding behind
     * this provider supplies.
     */
    private final Provider jsonProvider;

    private CheckoutViewModel_Factory(
            Provider getAddressesUseCaseProvider,
            Provider observeCartItemsUseCaseProvider,
            Provider getCachedAppConfigUseCaseProvider,
            Provider jsonProvider) {
        this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
        this.observeCartItemsUseCaseProvider = observeCartItemsUseCaseProvider;
        this.getCachedAppConfigUseCaseProvider = getCachedAppConfigUseCaseProvider;
        this.jsonProvider = jsonProvider;
    }

    /**
     * All four parameters share the raw Provider type, so the compiler cannot catch two swapped
     * arguments. A swap only shows up as a ClassCastException when get() casts the values.
     */
    public static CheckoutViewModel_Factory create(
            Provider getAddressesUseCaseProvider,
            Provider observeCartItemsUseCaseProvider,
            Provider getCachedAppConfigUseCaseProvider,
            Provider jsonProvider) {
        return new CheckoutViewModel_Factory(
                getAddressesUseCaseProvider,
                observeCartItemsUseCaseProvider,
                getCachedAppConfigUseCaseProvider,
                jsonProvider);
    }

    /**
     * Static path that bypasses the providers. Its argument order must match the CheckoutViewModel
     * constructor.
     */
    public static CheckoutViewModel newInstance(
            GetAddressesUseCase getAddressesUseCase,
            ObserveCartItemsUseCase observeCartItemsUseCase,
            GetCachedAppConfigUseCase getCachedAppConfigUseCase,
            Json json) {
        return new CheckoutViewModel(
                getAddressesUseCase, observeCartItemsUseCase, getCachedAppConfigUseCase, json);
    }

    @Override
    public CheckoutViewModel get() {
        // Providers are resolved left to right, so a provider that throws stops construction
        // before the later ones are queried.
        return newInstance(
                (GetAddressesUseCase) getAddressesUseCaseProvider.get(),
                (ObserveCartItemsUseCase) observeCartItemsUseCaseProvider.get(),
                (GetCachedAppConfigUseCase) getCachedAppConfigUseCaseProvider.get(),
                (Json) jsonProvider.get());
    }
}
