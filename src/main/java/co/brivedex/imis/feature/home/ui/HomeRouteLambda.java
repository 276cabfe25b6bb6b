/*
 * Four-argument callback with two index-chosen behaviours: index 0 casts its arguments to two
 * Integers and two Strings and passes them to a HomeRouteKt function; any other index casts them
 * to ia.h_2, Context, q and h3.b_2 and builds a new o_2 from them.
 */
package co.brivedex.imis.feature.home.ui;

import android.content.Context;

import kotlin.jvm.functions.Function4;

import v0.o_2;
import v0.q;

/**
 * Four-argument callbacks used by the home route, selected by {@link #index}.
 */
public final class HomeRouteLambda implements Function4 {
    public final int index;

    public HomeRouteLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                // An argument of the wrong type throws ClassCastException before the call.
                return HomeRouteKt.HomeRoute$lambda$3$lambda$2$lambda$1((Integer) obj, (Integer) obj2, (String) obj3, (String) obj4);
            default:
                ia.h_2 $this$LaunchedEffect$iv = (ia.h_2) obj;
                Context context = (Context) obj2;
                q visible = (q) obj3;
                h3.b_2 dining = (h3.b_2) obj4;
                return new o_2($this$LaunchedEffect$iv, context, visible, dining);
        }
    }
}
