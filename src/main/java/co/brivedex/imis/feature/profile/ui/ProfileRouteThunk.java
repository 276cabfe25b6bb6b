/*
 * Defers one of three state actions on a single stored source until invoke, which picks the callee
 * by variant.
 */
package co.brivedex.imis.feature.profile.ui;

import app.ui.runtime.g1_2;

import ta.a_2;

public final class ProfileRouteThunk implements a_2 {
    // Selects which state action this thunk runs.
    public final int variant;
    public final g1_2 source;

    public ProfileRouteThunk(g1_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Values 0 and 1 go to IntroduceRouteKt; any other value goes to
        // ProfileScreenKt.profileStateAction.
        switch (variant) {
            case 0:
                return IntroduceRouteKt.primaryStateAction(source);
            case 1:
                return IntroduceRouteKt.secondaryStateAction(source);
            default:
                return ProfileScreenKt.profileStateAction(source);
        }
    }
}
