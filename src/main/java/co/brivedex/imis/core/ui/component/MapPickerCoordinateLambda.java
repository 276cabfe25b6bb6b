/*
 * Binds a pair of d1_2 values. On each invoke with two Doubles, it passes them and the unboxed
 * values to one of two BelrotroMapPickerScreenKt setters chosen by kind.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.d1_2;

import ta.e_2;

public final class MapPickerCoordinateLambda implements e_2 {
    public final int kind;
    public final d1_2 latitudeState;
    public final d1_2 longitudeState;

    /**
     * The first state is stored as latitudeState and the second as longitudeState. invoke passes
     * them in that order, with obj's value before obj2's.
     */
    public MapPickerCoordinateLambda(d1_2 firstState, d1_2 secondState, int i) {
        this.kind = i;
        this.latitudeState = firstState;
        this.longitudeState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be non-null Double. An Integer or any other boxed type
                // throws ClassCastException.
                return BelrotroMapPickerScreenKt.setPickedLocationFromHost(this.latitudeState, this.longitudeState, ((Double) obj).doubleValue(), ((Double) obj2).doubleValue());
            default:
                return BelrotroMapPickerScreenKt.setPickedLocation(this.latitudeState, this.longitudeState, ((Double) obj).doubleValue(), ((Double) obj2).doubleValue());
        }
    }
}
