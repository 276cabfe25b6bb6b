/*
 * Measures a single child with its width pinned to a fraction of an integer state value, leaving
 * the height limits as received. When the state is absent or holds Integer.MAX_VALUE, the incoming
 * width range passes through unchanged. The layout takes the child's measured size and places the
 * child through a PlacementAction.
 */
package app.measure;

import alignment.AlignmentLines;

import lambdas.PlacementAction;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import modifier.ModifierNodeBase;

import node.MeasureModifier;

import runtime.IntStateImpl;
import app.ui.runtime.NavigationState;

import unit.Constraints;
import unit.NavResult;

public final class ScaledLayoutMeasure extends ModifierNodeBase implements MeasureModifier {
    public IntStateImpl sizeState;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Integer.MAX_VALUE (or no state) leaves the width to the incoming constraints
        int width;
        NavigationState navigationState = this.sizeState;
        if (navigationState == null || ((Number) navigationState.getValue()).intValue() == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            // Rounds value times fraction: for example, state 400 and fraction 0.25 give 100. That
            // 100 then becomes both the min and max width, so the child is measured at exactly 100
            // wide.
            width = Math.round(((Number) navigationState.getValue()).floatValue() * this.fraction);
        }
        int minWidth = width == Integer.MAX_VALUE ? NavResult.minWidth(constraints) : width;
        Placeable placeable = measurable.measure(Constraints.of(minWidth, width == Integer.MAX_VALUE ? NavResult.maxWidth(constraints) : width, NavResult.minHeight(constraints), NavResult.maxHeight(constraints)));
        return measureScope.layout(placeable.width, placeable.height, AlignmentLines.EMPTY, new PlacementAction(placeable, 9));
    }
}
