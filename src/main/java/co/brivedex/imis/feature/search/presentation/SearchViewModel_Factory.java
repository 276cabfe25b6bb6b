package co.brivedex.imis.feature.search.presentation;

import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.SearchMarketsUseCase;

import w9.c_2;

/**
 * Builds a SearchViewModel by calling both providers on every get(). Whether dependencies are
 * shared between view models depends on those providers.
 */
public final class SearchViewModel_Factory implements c_2 {
    private final c_2 getProductsProvider;
    private final c_2 searchMarketsProvider;

    @Override
    public SearchViewModel get() {
        return newInstance((GetProductsUseCase) this.getProductsProvider.get(),
                (SearchMarketsUseCase) this.searchMarketsProvider.get());
    }

    private SearchViewModel_Factory(c_2 getProducts, c_2 searchMarkets) {
        this.getProductsProvider = getProducts;
        this.searchMarketsProvider = searchMarkets;
    }

    public static SearchViewModel_Factory create(c_2 getProducts, c_2 searchMarkets) {
        return new SearchViewModel_Factory(getProducts, searchMarkets);
    }

    /**
     * Direct path for callers that already hold resolved use cases, bypassing the providers.
     */
    public static SearchViewModel newInstance(GetProductsUseCase getProducts, SearchMarketsUseCase searchMarkets) {
        return new SearchViewModel(getProducts, searchMarkets);
    }
}
