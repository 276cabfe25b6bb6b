/*
 * Wraps a navigator and an action number into a no-argument callback. On invoke it calls one
 * support-graph pop function with the stored navigator and returns that function's result.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.SupportNavGraphKt;

import j5.b0_2;

import ta.a_2;

/**
 * No-argument support-graph actions bound to a navigator, dispatched by {@code kind}.
 */
public final class SupportNavGraphThunk implements a_2 {
    /**
     * 0 to 5 select explicit pop actions. Kind 6 and any other value, including a negative one,
     * pop from about.
     */
    public final int kind;
    public final b0_2 navigator;

    public SupportNavGraphThunk(final b0_2 navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> SupportNavGraphKt.popFromSupport(navigator);
            case 1 -> SupportNavGraphKt.popFromIntroduce(navigator);
            case 2 -> SupportNavGraphKt.popFromSurveyList(navigator);
            case 3 -> SupportNavGraphKt.popFromSurvey(navigator);
            case 4 -> SupportNavGraphKt.popFromChat(navigator);
            case 5 -> SupportNavGraphKt.popFromFaqs(navigator);
            default -> SupportNavGraphKt.popFromAbout(navigator);
        };
    }
}
