/*
 * Supplies a snackbar controller to composables through three pieces: a static composition local
 * whose default factory is ArityLambda(8), a no-op fallback that returns
 * NoOpImisSnackbar.INSTANCE, and a builder for DefaultImisSnackbarController. The builder makes up
 * to three composer lookups in a fixed order: host state (only when defaulted), then coroutine
 * scope, then controller. Each result is compared with the sentinel n_2.a. On a match a new object
 * is built and passed to the composer through i0.
 */
package co.brivedex.imis.core.ui.snackbar;

import app.ui.lambdas.ta_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import co.brivedex.imis.core.ui.component.ArityLambda;

import app.ui.runtime.b_2;
import app.ui.runtime.n_2;
import app.ui.runtime.t_2;
import app.ui.runtime.y0;
import app.ui.runtime.z1_2;

import kotlinx.coroutines.CoroutineScope;

public final class ImisSnackbarKt {
    private static final z1_2 LocalImisSnackbar = new StaticProvidableCompositionLocal(new ArityLambda(8));

    private static final ImisSnackbarController LocalImisSnackbar$lambda$0() {
        return NoOpImisSnackbar.INSTANCE;
    }

    /**
     * Returns the same NoOpImisSnackbar.INSTANCE as the private lambda, so code outside this class
     * can reach the fallback.
     */
    public static ImisSnackbarController noOpController() {
        return LocalImisSnackbar$lambda$0();
    }

    public static final z1_2 getLocalImisSnackbar() {
        return LocalImisSnackbar;
    }

    public static final ImisSnackbarController rememberImisSnackbarController(ta_2 snackbarHostState, Composer composer, int i, int i2) {
        y0 composerConstants = n_2.a;
        boolean z;
        // Bit 0 of i2 marks the host state as defaulted, so a remembered one is used.
        if ((i2 & 1) != 0) {
            t_2 composerImpl = (t_2) composer;
            Object snackbarHostState2 = composerImpl.M();
            if (snackbarHostState2 == composerConstants) {
                snackbarHostState2 = new ta_2();
                composerImpl.i0(snackbarHostState2);
            }
            snackbarHostState = (ta_2) snackbarHostState2;
        }
        t_2 composerImpl3 = (t_2) composer;
        Object rememberedValue = composerImpl3.M();
        if (rememberedValue == composerConstants) {
            // A new scope comes from b_2.p only when the lookup yields the sentinel; otherwise the
            // looked-up value is cast and used.
            rememberedValue = b_2.p(composerImpl3);
            composerImpl3.i0(rememberedValue);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
        // Treats the host state as changed when its $changed bits say so or the composer reports a change.
        if (((i & 14 ^ 6) <= 4 || !composerImpl3.g(snackbarHostState)) && (i & 6) != 4) {
            // Example: i = 6 gives (6 & 14) ^ 6 = 0 and 6 & 6 = 6, so z stays false without asking
            // the composer. i = 4 gives 4 & 6 = 4, forcing z true. i = 0 gives 0 ^ 6 = 6, which is
            // above 4, so the result of g(snackbarHostState) decides.
            z = false;
        } else {
            z = true;
        }
        Object rememberedValue2 = composerImpl3.M();
        // The non-short-circuit | means g(coroutineScope) runs on every pass, even when z is
        // already true. A new controller replaces the stored one when the scope check, the
        // host-state flag or the sentinel match requires it.
        if (composerImpl3.g(coroutineScope) | z || rememberedValue2 == composerConstants) {
            rememberedValue2 = new DefaultImisSnackbarController(snackbarHostState, coroutineScope);
            composerImpl3.i0(rememberedValue2);
        }
        // The cast assumes the value from this lookup was built by the branch above.
        return (DefaultImisSnackbarController) rememberedValue2;
    }
}
