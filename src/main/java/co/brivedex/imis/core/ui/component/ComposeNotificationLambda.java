/*
 * Bundles one captured value and a boolean into a three-argument callback, then on each invoke
 * forwards them, with the three call arguments, to one of three content functions chosen by
 * caseIndex. The captured value's runtime type must fit the branch: a String for cases 0 and 1, an
 * AppNotification for any other index. A mismatch fails with ClassCastException only when invoke
 * runs, not at construction.
 */
package co.brivedex.imis.core.ui.component;

import c0.t_2;
import c0.w0;

import co.brivedex.imis.feature.notifications.domain.model.AppNotification;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;

import app.ui.runtime.o_2;

import ta.f_2;

/** Scoped content callback carrying a value and a flag; caseIndex selects the composable it draws. */
public final class ComposeNotificationLambda implements f_2 {
    /**
     * Typed Object so one class serves all three branches; invoke casts it back to a String or an
     * AppNotification depending on caseIndex.
     */
    public final Object slot0;
    public final boolean flag;
    public final int caseIndex;

    /**
     * Shortcut that fixes caseIndex at 1, so slot0 here is always the String the primary button
     * branch casts to.
     */
    public ComposeNotificationLambda(boolean flag, String slot0) {
        this.caseIndex = 1;
        this.flag = flag;
        this.slot0 = slot0;
    }

    /**
     * General form; an index of 0 or 1 needs a String slot0, and any other index selects the
     * notification card and needs an AppNotification.
     */
    public ComposeNotificationLambda(Object slot0, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
        this.flag = flag;
    }

    /**
     * changedParam is only cast to Integer and passed boxed, so a null value reaches the target
     * without being unboxed here.
     */
    @Override
    public final Object invoke(Object scopeParam, Object composerParam, Object changedParam) {
        switch (this.caseIndex) {
            case 0:

                return ImisBottomSheetKt.sheetActionRowContent(
                        (String) this.slot0,
                        this.flag,
                        (w0) scopeParam,
                        (o_2) composerParam,
                        (Integer) changedParam);
            case 1:

                return PrimaryButtonKt.primaryButtonContent(
                        (String) this.slot0,
                        this.flag,
                        (w0) scopeParam,
                        (o_2) composerParam,
                        (Integer) changedParam);
            // Any index other than 0 and 1, negatives included, lands here, and scopeParam is cast
            // to t_2 rather than the w0 used by the other two branches.
            default:

                return NotificationsScreenKt.notificationCardContent(
                        (AppNotification) this.slot0,
                        this.flag,
                        (t_2) scopeParam,
                        (o_2) composerParam,
                        (Integer) changedParam);
        }
    }
}
