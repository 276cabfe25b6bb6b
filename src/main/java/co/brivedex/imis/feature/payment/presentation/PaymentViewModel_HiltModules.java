/*
 * Holds PaymentViewModel's wiring in two nested classes: BindsModule exposes the view model as a
 * ViewModel, and KeyModule.provide always returns true. All three classes have private
 * constructors.
 */
package co.brivedex.imis.feature.payment.presentation;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PaymentViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private PaymentViewModel_HiltModules() {
    }
}
