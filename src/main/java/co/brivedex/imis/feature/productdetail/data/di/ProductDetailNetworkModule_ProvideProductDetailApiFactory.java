package co.brivedex.imis.feature.productdetail.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import v0.f0_2;

import w9.c_2;

public final class ProductDetailNetworkModule_ProvideProductDetailApiFactory implements c_2 {

    private final c_2 retrofitProvider;

    private ProductDetailNetworkModule_ProvideProductDetailApiFactory(c_2 retrofit) {
        retrofitProvider = retrofit;
    }

    public static ProductDetailNetworkModule_ProvideProductDetailApiFactory create(c_2 retrofit) {
        return new ProductDetailNetworkModule_ProvideProductDetailApiFactory(retrofit);
    }

    /**
     * This static path calls the module directly, so no provider is needed. The result goes
     * through f0_2.g before it is returned.
     */
    public static ProductDetailApi provideProductDetailApi(Retrofit retrofit) {
        ProductDetailApi productDetailApi;
        productDetailApi = ProductDetailNetworkModule.INSTANCE.provideProductDetailApi(retrofit);
        f0_2.g(productDetailApi);
        return productDetailApi;
    }

    @Override
    public ProductDetailApi get() {
        // Resolves the retrofit provider on every call and caches nothing here. A provided value
        // that is not a Retrofit throws ClassCastException.
        return provideProductDetailApi((Retrofit) retrofitProvider.get());
    }
}
