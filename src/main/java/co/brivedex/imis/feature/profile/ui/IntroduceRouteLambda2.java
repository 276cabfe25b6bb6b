/*
 * Holds the arguments for one list item. When invoked with a composer and a changed-flags integer,
 * it passes them with those two values to IntroduceRouteKt's icon or image item content, chosen by
 * variant. The stored target is typed Object and is cast to the matching type only inside invoke.
 */
package co.brivedex.imis.feature.profile.ui;

import c2.b_2;

import d2.f_2;

import app.ui.runtime.o_2;

import ta.a_2;
import ta.e_2;

public final class IntroduceRouteLambda2 implements e_2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final long key;
    public final Object target;
    public final String title;
    public final a_2 action;
    public final int flags;

    public IntroduceRouteLambda2(long key, Object target, String title, a_2 action, int flags, int variant) {
        this.variant = variant;
        this.key = key;
        this.target = target;
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 casts target to b_2, and any other value casts it to f_2, so a target of the
        // wrong type fails with ClassCastException at invoke time rather than at construction.
        switch (variant) {
            case 0:
                {
                    b_2 icon = (b_2) this.target;
                    o_2 composer = (o_2) p1;
                    int changed = (Integer) p2;
                    return IntroduceRouteKt.iconItemContent(key, icon, title, action, flags, composer, changed);
                }
            default:
                {
                    f_2 image = (f_2) this.target;
                    o_2 composer = (o_2) p1;
                    int changed = (Integer) p2;
                    return IntroduceRouteKt.imageItemContent(key, image, title, action, flags, composer, changed);
                }
        }
    }
}
