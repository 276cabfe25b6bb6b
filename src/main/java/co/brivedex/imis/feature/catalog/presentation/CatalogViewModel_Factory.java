/*
 * Assembles CatalogViewModel for Dagger from twelve dependencies: six catalog use cases, four cart
 * use cases, a SessionLocalDataSource and an ObserveAppConfigUseCase. create only stores the
 * twelve providers. get() resolves each one and hands the results to newInstance, which calls the
 * view model constructor. The same parameter order runs through the fields, the private
 * constructor, create, newInstance and get(), so adding or removing a dependency means editing all
 * five together.
 */
package co.brivedex.imis.feature.catalog.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetBrandsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetSubCategoriesWithAttributesUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;

import dagger.internal.Provider;

public final class CatalogViewModel_Factory implements Provider<CatalogViewModel> {
    /**
     * The six catalog use cases, each of which is built over a CatalogRepository by its own
     * factory in this feature.
     */
    private final Provider<GetProductsUseCase> getProductsUseCaseProvider;
    private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;
    private final Provider<GetBrandsUseCase> getBrandsUseCaseProvider;
    private final Provider<GetSubCategoriesWithAttributesUseCase> getSubCategoriesWithAttributesUseCaseProvider;
    private final Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider;
    private final Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider;
    /**
     * The session store reaches the view model directly, not wrapped in a use case like the other
     * dependencies.
     */
    private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;
    /**
     * The four cart use cases come from the cart feature's domain package rather than from the
     * catalog's.
     */
    private final Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;
    private final Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;
    private final Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider;
    private final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;
    /**
     * The app configuration use case is the only dependency drawn from the core config package.
     */
    private final Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

    /**
     * Private, so the factory is obtained only via create; it just stores references and resolves
     * nothing.
     */
    private CatalogViewModel_Factory(
            Provider<GetProductsUseCase> getProductsUseCaseProvider,
            Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
            Provider<GetBrandsUseCase> getBrandsUseCaseProvider,
            Provider<GetSubCategoriesWithAttributesUseCase> getSubCategoriesWithAttributesUseCaseProvider,
            Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
            Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
            Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
            Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
            Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
            Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
            Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
            Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider
    ) {
        // Each field is final and assigned once here, so repeated get() calls always read the same
        // twelve providers.
        this.getProductsUseCaseProvider = getProductsUseCaseProvider;
        this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
        this.getBrandsUseCaseProvider = getBrandsUseCaseProvider;
        this.getSubCategoriesWithAttributesUseCaseProvider = getSubCategoriesWithAttributesUseCaseProvider;
        this.toggleProductBookmarkUseCaseProvider = toggleProductBookmarkUseCaseProvider;
        this.getProductForVariantsUseCaseProvider = getProductForVariantsUseCaseProvider;
        this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
        this.observeCartSummaryUseCaseProvider = observeCartSummaryUseCaseProvider;
        this.setCartItemCountUseCaseProvider = setCartItemCountUseCaseProvider;
        this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
        this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
        this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
    }

    /**
     * Does nothing beyond allocation, so the factory can be built before any use case or data
     * source exists.
     */
    public static CatalogViewModel_Factory create(
            Provider<GetProductsUseCase> getProductsUseCaseProvider,
            Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
            Provider<GetBrandsUseCase> getBrandsUseCaseProvider,
            Provider<GetSubCategoriesWithAttributesUseCase> getSubCategoriesWithAttributesUseCaseProvider,
            Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
            Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
            Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
            Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
            Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
            Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
            Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
            Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider
    ) {
        // Forwards the twelve providers in the constructor's order; because their type arguments
        // all differ, a swap is caught at compile time.
        return new CatalogViewModel_Factory(
                getProductsUseCaseProvider,
                getCategoriesUseCaseProvider,
                getBrandsUseCaseProvider,
                getSubCategoriesWithAttributesUseCaseProvider,
                toggleProductBookmarkUseCaseProvider,
                getProductForVariantsUseCaseProvider,
                sessionLocalDataSourceProvider,
                observeCartSummaryUseCaseProvider,
                setCartItemCountUseCaseProvider,
                decrementCartItemUseCaseProvider,
                removeFromCartUseCaseProvider,
                observeAppConfigUseCaseProvider
        );
    }

    /**
     * Direct construction path for callers that already hold resolved dependencies. All twelve
     * parameter types are distinct, so a reordering here or in the constructor call fails to
     * compile instead of passing the wrong object.
     */
    public static CatalogViewModel newInstance(
            GetProductsUseCase getProductsUseCase,
            GetCategoriesUseCase getCategoriesUseCase,
            GetBrandsUseCase getBrandsUseCase,
            GetSubCategoriesWithAttributesUseCase getSubCategoriesWithAttributesUseCase,
            ToggleProductBookmarkUseCase toggleProductBookmarkUseCase,
            GetProductForVariantsUseCase getProductForVariantsUseCase,
            SessionLocalDataSource sessionLocalDataSource,
            ObserveCartSummaryUseCase observeCartSummaryUseCase,
            SetCartItemCountUseCase setCartItemCountUseCase,
            DecrementCartItemUseCase decrementCartItemUseCase,
            RemoveFromCartUseCase removeFromCartUseCase,
            ObserveAppConfigUseCase observeAppConfigUseCase
    ) {
        // Passes the dependencies positionally in the order they arrive, so newInstance adds no
        // logic, and any failure comes from the CatalogViewModel constructor itself.
        return new CatalogViewModel(
                getProductsUseCase,
                getCategoriesUseCase,
                getBrandsUseCase,
                getSubCategoriesWithAttributesUseCase,
                toggleProductBookmarkUseCase,
                getProductForVariantsUseCase,
                sessionLocalDataSource,
                observeCartSummaryUseCase,
                setCartItemCountUseCase,
                decrementCartItemUseCase,
                removeFromCartUseCase,
                observeAppConfigUseCase
        );
    }

    @Override
    public CatalogViewModel get() {
        // Java evaluates these arguments left to right, so the providers are resolved in
        // declaration order, products first and app config last. If any get() throws, the later
        // providers are never called and no view model is built. Each call constructs a new
        // CatalogViewModel; whether the dependencies themselves are new or shared depends on how
        // each provider is scoped.
        return newInstance(
                getProductsUseCaseProvider.get(),
                getCategoriesUseCaseProvider.get(),
                getBrandsUseCaseProvider.get(),
                getSubCategoriesWithAttributesUseCaseProvider.get(),
                toggleProductBookmarkUseCaseProvider.get(),
                getProductForVariantsUseCaseProvider.get(),
                sessionLocalDataSourceProvider.get(),
                observeCartSummaryUseCaseProvider.get(),
                setCartItemCountUseCaseProvider.get(),
                decrementCartItemUseCaseProvider.get(),
                removeFromCartUseCaseProvider.get(),
                observeAppConfigUseCaseProvider.get()
        );
    }
}
