package co.brivedex.imis.feature.checkout.presentation;

import androidx.lifecycle.ViewModel;

/** Hilt modules registering {@link CheckoutViewModel}. */
public final class CheckoutViewModel_HiltModules {

    private CheckoutViewModel_HiltModules() {}

    /** Binds {@link CheckoutViewModel} as a {@link ViewModel}. */
    public abstract static class BindsModule {
        /**
         * The private constructor means this class is never instantiated. It only carries the
         * abstract binding.
         */
        private BindsModule() {}
        public abstract ViewModel binds(CheckoutViewModel viewModel);
    }

    /** Key module; {@code provide()} always returns {@code true}. */
    public static final class KeyModule {
        private KeyModule() {}
        /**
         * Returns a constant that depends on no input or state.
         */
        public static boolean provide() {
            return true;
        }
    }
}
