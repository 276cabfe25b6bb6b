/*
 * Packs the arguments of one of two composable bodies into a single object and runs that body when
 * invoked with a scope, a composer and a changed value. The constructor used sets kind, and invoke
 * casts the stored Object fields back to the types that constructor took.
 */
package co.brivedex.imis.feature.notifications.ui;

import c0.t_2;
import c0.w0;

import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

import app.ui.runtime.g1_2;
import app.ui.runtime.o_2;

import o5.b_2;

import ta.a_2;
import ta.f_2;

public final class SwitchFunction3 implements f_2 {
    /**
     * Set to 0 by the notifications top-bar constructor and to 1 by the hero-card constructor; no
     * other value is ever assigned.
     */
    public final int kind;
    public final Object firstValue;
    public final boolean flag;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * Stores metric in secondValue and text in thirdValue even though enabled sits between them in
     * the argument list, and invoke reads them back in the same layout.
     */
    public SwitchFunction3(a_2 description, a_2 metric, boolean enabled, String text) {
        this.kind = 1;
        this.firstValue = description;
        this.flag = enabled;
        this.secondValue = metric;
        this.thirdValue = text;
    }

    // Dispatches to the composable lambda body selected by kind.
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                b_2 currentEntry = (b_2) this.firstValue;
                boolean enabled = this.flag;
                NotificationsUiState state = (NotificationsUiState) this.secondValue;
                g1_2 endReachedTriggered = (g1_2) this.thirdValue;
                w0 TopAppBar = (w0) scope;
                o_2 composer = (o_2) composerObject;
                // changed must be a non-null Integer; a null or any other type fails with an
                // exception here.
                int intValue = ((Integer) changed).intValue();
                return NotificationsScreenKt.topAppBarActions(currentEntry, enabled, state, endReachedTriggered, TopAppBar, composer, intValue);
            // Reached only for kind 1, because the only other constructor sets kind to 0.
            default:
                a_2 description = (a_2) this.firstValue;
                a_2 metric = (a_2) this.secondValue;
                String str = (String) this.thirdValue;
                t_2 HeroCardContent = (t_2) scope;
                o_2 composer2 = (o_2) composerObject;
                int intValue2 = ((Integer) changed).intValue();
                return IntroduceRouteKt.HeroCardContent(description, metric, this.flag, str, HeroCardContent, composer2, intValue2);
        }
    }

    public SwitchFunction3(b_2 navBackStackEntry, boolean enabled, NotificationsUiState notificationsUiState, g1_2 mutableState) {
        this.kind = 0;
        this.firstValue = navBackStackEntry;
        this.flag = enabled;
        this.secondValue = notificationsUiState;
        this.thirdValue = mutableState;
    }
}
