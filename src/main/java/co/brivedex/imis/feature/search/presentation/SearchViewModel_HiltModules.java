/*
 * Groups two nested module classes for the search view model. None of the three classes can be
 * instantiated from outside.
 */
package co.brivedex.imis.feature.search.presentation;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {

    private SearchViewModel_HiltModules() {
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    public static abstract class BindsModule {
        /**
         * Declares a SearchViewModel as a ViewModel.
         */
        public abstract ViewModel binds(SearchViewModel viewModel);

        private BindsModule() {
        }
    }
}
