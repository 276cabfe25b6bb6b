/*
 * A three-argument callback that renders profile content. It forwards its stored source and the
 * three call arguments to one of three composable functions, selected by variant.
 */
package co.brivedex.imis.feature.profile.ui;

import c0.t_2;

import app.measure.c_2;

import app.ui.runtime.b3_2;
import app.ui.runtime.o_2;

import java.util.List;

import ta.f_2;

public final class ProfileStateRenderer implements f_2 {
    // Selects which composable content this lambda renders.
    public final int variant;
    /**
     * Its runtime type must match variant: b3_2 for 0 and 1, and a List for any other value.
     * Otherwise the cast in invoke throws.
     */
    public final Object source;

    public ProfileStateRenderer(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                return IntroduceRouteKt.primaryStateContent((b3_2) source, (c_2) p1, (o_2) p2, (Integer) p3);
            case 1:
                return IntroduceRouteKt.secondaryStateContent((b3_2) source, (c_2) p1, (o_2) p2, (Integer) p3);
            default:
                return ProfileScreenKt.itemsCardContent((List) source, (t_2) p1, (o_2) p2, (Integer) p3);
        }
    }
}
