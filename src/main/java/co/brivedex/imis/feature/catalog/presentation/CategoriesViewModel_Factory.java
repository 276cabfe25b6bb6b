/*
 * Builds CategoriesViewModel for Dagger from a GetCategoriesUseCase provider and a
 * SavedStateHandle provider. create stores both, and each get() resolves them in that order and
 * constructs a new view model through newInstance.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.SavedStateHandle;

import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase;

import dagger.internal.Provider;

public final class CategoriesViewModel_Factory implements Provider<CategoriesViewModel> {
    private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;
    /**
     * Unlike the other view model factories here, this one also takes a SavedStateHandle, which
     * arrives through the same provider path as the use case.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private CategoriesViewModel_Factory(
            Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider
    ) {
        this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static CategoriesViewModel_Factory create(
            Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider
    ) {
        return new CategoriesViewModel_Factory(
                getCategoriesUseCaseProvider,
                savedStateHandleProvider
        );
    }

    public static CategoriesViewModel newInstance(
            GetCategoriesUseCase getCategoriesUseCase,
            SavedStateHandle savedStateHandle
    ) {
        // Argument order follows the CategoriesViewModel constructor: the use case first, then the
        // handle.
        return new CategoriesViewModel(getCategoriesUseCase, savedStateHandle);
    }

    @Override
    public CategoriesViewModel get() {
        return newInstance(
                getCategoriesUseCaseProvider.get(),
                savedStateHandleProvider.get()
        );
    }
}
