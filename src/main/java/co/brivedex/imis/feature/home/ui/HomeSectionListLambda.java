/*
 * Captures a section list, a c_2 value and a position, and as a two-argument callback forwards
 * them with a Composer and an unboxed Integer to renderHomeSectionList for index 0 or
 * renderHomeSectionRow otherwise.
 */
package co.brivedex.imis.feature.home.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ta.c_2;

/**
 * Recomposition callbacks for section lists, selected by {@link #index}.
 */
public final class HomeSectionListLambda implements Function2 {
    public final int index;
    public final List sections;
    public final c_2 scope;
    public final int position;

    /**
     * The two ints are swapped relative to field order: i becomes position and i2 becomes index,
     * so new HomeSectionListLambda(list, s, 3, 0) renders the list at position 3.
     */
    public HomeSectionListLambda(List list, c_2 actionSlot, int i, int i2) {
        this.index = i2;
        this.sections = list;
        this.scope = actionSlot;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast before the switch, so a wrong Composer or Integer fails whichever
        // branch is chosen.
        int intValue = this.index;
        Composer composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        switch (intValue) {
            case 0:
                return HomeScreenKt.renderHomeSectionList(this.sections, this.scope, this.position, composer, $changed);
            default:
                return HomeScreenKt.renderHomeSectionRow(this.sections, this.scope, this.position, composer, $changed);
        }
    }
}
