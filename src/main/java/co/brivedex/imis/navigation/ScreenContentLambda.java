/*
 * Holds the arguments for one of two callbacks and replays them when invoke receives a composer
 * and a change flag. The constructor used decides the id. The b0_2 overload sets 0 and routes to
 * ImisNavHost$lambda$1$lambda$0. The SurveyUiState overload sets 1 and routes to
 * SurveyScreen$lambda$4.
 */
package co.brivedex.imis.navigation;

import co.brivedex.imis.feature.survey.presentation.SurveyUiState;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;

import app.ui.runtime.o_2;

import j5.b0_2;

import q1.r_2;

import ta.a_2;
import ta.c_2;
import ta.e_2;

// Two merged callbacks in one class; id selects which one runs.
public final class ScreenContentLambda implements e_2 {
    public final int id;
    /**
     * The three Object slots hold different types depending on id, so each branch casts them back
     * to what its own constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(final SurveyUiState first, final c_2 second, final a_2 third, final r_2 modifier, final int changed, final int defaults) {
        this.id = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (id) {
            case 0:
                // Argument order differs from field order: modifier sits between second and third,
                // matching the target's parameters. changedFlags must be a non-null Integer,
                // because it is unboxed.
                return ImisNavHostKt.ImisNavHost$lambda$1$lambda$0((b0_2) this.first, (String) this.second, this.modifier, (String) this.third, this.changed, this.defaults, (o_2) composer, ((Integer) changedFlags).intValue());
            default:
                return SurveyScreenKt.SurveyScreen$lambda$4((SurveyUiState) this.first, (c_2) this.second, (a_2) this.third, this.modifier, this.changed, this.defaults, (o_2) composer, ((Integer) changedFlags).intValue());
        }
    }

    public ScreenContentLambda(final b0_2 first, final String second, final r_2 modifier, final String third, final int changed, final int defaults) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }
}
