package co.brivedex.imis.feature.productdetail.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProductDetailNetworkModule_ProvideProductDetailApiFactory implements Factory {

    private final Factory retrofitProvider;

    private ProductDetailNetworkModule_ProvideProductDetailApiFactory(Factory retrofit) {
        retrofitProvider = retrofit;
    }

    public static ProductDetailNetworkModule_ProvideProductDetailApiFactory create(Factory retrofit) {
        return new ProductDetailNetworkModule_ProvideProductDetailApiFactory(retrofit);
    }

    /**
     * This static path calls the module directly, so no provider is needed. The result goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ProductDetailApi provideProductDetailApi(Retrofit retrofit) {
        ProductDetailApi productDetailApi;
        productDetailApi = ProductDetailNetworkModule.INSTANCE.provideProductDetailApi(retrofit);
        Preconditions.checkNotNullFromProvides(productDetailApi);
        return productDetailApi;
    }

    @Override
    public ProductDetailApi get() {
        // Resolves the retrofit provider on every call and caches nothing here. A provided value
        // that is not a Retrofit throws ClassCastException.
        return provideProductDetailApi((Retrofit) retrofitProvider.get());
    }
}
