/*
 * Supplies a CheckoutApi by taking a Retrofit from the injected provider and passing it to
 * CheckoutNetworkModule.INSTANCE.provideCheckoutApi. get() is the provider entry point, and the
 * static provideCheckoutApi can be called directly when a Retrofit is already at hand.
 */
package co.brivedex.imis.feature.checkout.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.checkout.data.remote.CheckoutApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/** Hilt factory providing {@link CheckoutApi} from the Retrofit client. */
public final class CheckoutNetworkModule_ProvideCheckoutApiFactory implements Provider {

    /**
     * Queried on every get(); whether the same Retrofit comes back depends on how that provider is
     * scoped.
     */
    private final Provider retrofitProvider;

    private CheckoutNetworkModule_ProvideCheckoutApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CheckoutNetworkModule_ProvideCheckoutApiFactory create(Provider retrofitProvider) {
        return new CheckoutNetworkModule_ProvideCheckoutApiFactory(retrofitProvider);
    }

    public static CheckoutApi provideCheckoutApi(Retrofit retrofit) {
        CheckoutApi provided = CheckoutNetworkModule.INSTANCE.provideCheckoutApi(retrofit);
        // A null result from the module method throws NullPointerException here, so get() never
        // returns null.
        Preconditions.checkNotNull(provided);
        return provided;
    }

    @Override
    public CheckoutApi get() {
        return provideCheckoutApi((Retrofit) retrofitProvider.get());
    }
}
