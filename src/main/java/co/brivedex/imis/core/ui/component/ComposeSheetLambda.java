/*
 * Wraps one captured value in a three-argument callback and forwards it, with the invoke
 * arguments, to a title row, a title column or a product card slot chosen by caseIndex. paramC is
 * only cast to Integer and stays boxed.
 */
package co.brivedex.imis.core.ui.component;

import c0.t_2;
import c0.w0;

import app.ui.runtime.o_2;

import m1.d_2;

import ta.f_2;

/** Scoped content callback; caseIndex selects which sheet or card content is drawn. */
public final class ComposeSheetLambda implements f_2 {
    public final int caseIndex;
    /**
     * Read as a String for cases 0 and 1 and as a d_2 for every other index.
     */
    public final Object slot0;

    public ComposeSheetLambda(int caseIndex, Object slot0) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
    }

    @Override
    public final Object invoke(Object paramA, Object paramB, Object paramC) {
        switch (this.caseIndex) {
            case 0:

                return ImisBottomSheetKt.sheetTitleRowContent(
                        (String) this.slot0,
                        (w0) paramA,
                        (o_2) paramB,
                        (Integer) paramC);
            // paramA is cast to t_2 here rather than the w0 used by case 0.
            case 1:

                return ImisBottomSheetKt.sheetTitleColumnContent(
                        (String) this.slot0,
                        (t_2) paramA,
                        (o_2) paramB,
                        (Integer) paramC);
            // Any index except 0 and 1 lands here, and slot0 must then be a d_2 or the cast
            // throws.
            default:

                return ImisProductCardKt.rowCardContentSlot(
                        (d_2) this.slot0,
                        (t_2) paramA,
                        (o_2) paramB,
                        (Integer) paramC);
        }
    }
}
