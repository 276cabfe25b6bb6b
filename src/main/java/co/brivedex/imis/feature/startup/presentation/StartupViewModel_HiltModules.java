/*
 * Groups two nested module classes for the startup view model. None of the three classes can be
 * instantiated from outside.
 */
package co.brivedex.imis.feature.startup.presentation;

import androidx.lifecycle.ViewModel;

public final class StartupViewModel_HiltModules {

    private StartupViewModel_HiltModules() {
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
         * Declares a StartupViewModel as a ViewModel.
         */
        public abstract ViewModel binds(StartupViewModel viewModel);

        private BindsModule() {
        }
    }
}
