/*
 * Builds a DefaultCheckoutRepository from two injected providers, one for the CheckoutApi and one
 * for the SafeApiCaller. create() only stores the providers. Each get() asks both providers for a
 * value and passes the values to newInstance, so every call constructs a new repository.
 */
package co.brivedex.imis.feature.checkout.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.checkout.data.remote.CheckoutApi;

import dagger.internal.Provider;

/** Hilt factory for {@code DefaultCheckoutRepository}. */
public final class DefaultCheckoutRepository_Factory implements Provider {

    /**
     * get() resolves this provider before safeApiCallerProvider, so a failure here stops the call
     * before the caller is fetched.
     */
    private final Provider apiProvider;
    private final Provider safeApiCallerProvider;

    private DefaultCheckoutRepository_Factory(Provider apiProvider, Provider safeApiCallerProvider) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
    }

    public static DefaultCheckoutRepository_Factory create(Provider apiProvider, Provider safeApiCallerProvider) {
        return new DefaultCheckoutRepository_Factory(apiProvider, safeApiCallerProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold both dependencies.
     */
    public static DefaultCheckoutRepository newInstance(CheckoutApi api, SafeApiCaller safeApiCaller) {
        return new DefaultCheckoutRepository(api, safeApiCaller);
    }

    @Override
    public DefaultCheckoutRepository get() {
        return newInstance((CheckoutApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
    }
}
