/*
 * Captures a HomeUiState and a c_2 value and serves as three-argument content taking a scope
 * object, a Composer and an Integer. invoke picks homeAddressRowContent for index 0, casting the
 * first argument to w0, and homeAddressColumnContent for any other index, casting it to q.
 */
package co.brivedex.imis.feature.home.ui;

import androidx.compose.runtime.Composer;

import c0.q;
import c0.w0;

import co.brivedex.imis.feature.home.presentation.HomeUiState;

import kotlin.jvm.functions.Function3;

import ta.c_2;

/**
 * Scoped content that depends on the home UI state, selected by {@link #index}.
 */
public final class HomeStateLambda implements Function3 {
    public final int index;
    public final HomeUiState $state;
    public final c_2 $scope;

    public HomeStateLambda(HomeUiState $captured_local_variable$0, c_2 $captured_local_variable$1, int i) {
        this.index = i;
        this.$state = $captured_local_variable$0;
        this.$scope = $captured_local_variable$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            // The braces give each branch its own block, so $composer and $changed can be declared
            // in both.
            case 0:
                {
                    w0 scope = (w0) obj;
                    Composer $composer = (Composer) obj2;
                    int $changed = ((Integer) obj3).intValue();
                    return HomeScreenKt.homeAddressRowContent(this.$state, this.$scope, scope, $composer, $changed);
                }
            // The type required of the first argument depends on index: passing a w0 to an
            // instance with index 1 throws ClassCastException.
            default:
                {
                    q contentScope = (q) obj;
                    Composer $composer = (Composer) obj2;
                    int $changed = ((Integer) obj3).intValue();
                    return HomeScreenKt.homeAddressColumnContent(this.$state, this.$scope, contentScope, $composer, $changed);
                }
        }
    }
}
