/*
 * A Dagger factory that builds a SearchViewModel from two providers, fetching a product use case
 * and a market search use case on each get call.
 */
package co.brivedex.imis.feature.search.presentation;

import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.SearchMarketsUseCase;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory {
    private final Factory getProductsProvider;
    private final Factory searchMarketsProvider;

    @Override
    public SearchViewModel get() {
        // Each call asks both providers anew and returns a new view model. The casts fail if a
        // provider yields another type.
        return newInstance((GetProductsUseCase) this.getProductsProvider.get(),
                (SearchMarketsUseCase) this.searchMarketsProvider.get());
    }

    private SearchViewModel_Factory(Factory getProducts, Factory searchMarkets) {
        this.getProductsProvider = getProducts;
        this.searchMarketsProvider = searchMarkets;
    }

    /**
     * The constructor is private, so create is the outside entry point; newInstance skips the
     * providers entirely.
     */
    public static SearchViewModel_Factory create(Factory getProducts, Factory searchMarkets) {
        return new SearchViewModel_Factory(getProducts, searchMarkets);
    }

    public static SearchViewModel newInstance(GetProductsUseCase getProducts, SearchMarketsUseCase searchMarkets) {
        return new SearchViewModel(getProducts, searchMarkets);
    }
}
