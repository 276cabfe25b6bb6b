/*
 * Builds DefaultProductDetailRepository from two dagger providers, one for ProductDetailApi and
 * one for SafeApiCaller. The providers are stored by create and resolved by get.
 */
package co.brivedex.imis.feature.productdetail.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import dagger.internal.Factory;

public final class DefaultProductDetailRepository_Factory implements Factory {

    private final Factory apiProvider;
    private final Factory safeApiCallerProvider;

    private DefaultProductDetailRepository_Factory(Factory api, Factory safeApiCaller) {
        apiProvider = api;
        safeApiCallerProvider = safeApiCaller;
    }

    public static DefaultProductDetailRepository_Factory create(Factory api, Factory safeApiCaller) {
        return new DefaultProductDetailRepository_Factory(api, safeApiCaller);
    }

    /**
     * Static path that takes ready instances and skips both providers.
     */
    public static DefaultProductDetailRepository newInstance(ProductDetailApi api, SafeApiCaller safeApiCaller) {
        return new DefaultProductDetailRepository(api, safeApiCaller);
    }

    @Override
    public DefaultProductDetailRepository get() {
        // Asks the api provider before the safe-caller provider on each call and returns a new
        // repository every time. A provided value of the wrong type throws ClassCastException at
        // its cast.
        return newInstance((ProductDetailApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
    }
}
