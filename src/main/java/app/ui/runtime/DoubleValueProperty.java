/*
 * Gives a DoubleStateImpl generic value access. Reads return the value from the snapshot-readable
 * record, and writes convert any Number to double. Implementers must be DoubleStateImpl or the
 * casts fail.
 */
package app.ui.runtime;

import snapshots.Snapshots;

public interface DoubleValueProperty extends MutableState, NavigationState {
    @Override
    default Object getValue() {
        DoubleStateImpl doubleStateImpl = (DoubleStateImpl) this;
        return ((DoubleStateRecord) Snapshots.readable(doubleStateImpl.next, doubleStateImpl)).value;
    }

    @Override
    default void setValue(Object value) {
        double doubleValue = ((Number) value).doubleValue();
        ((DoubleStateImpl) this).set(doubleValue);
    }
}
