/*
 * Generic value access for IntStateImpl: get is boxed to Integer, and setValue narrows any Number
 * with intValue, so 3.9 stores 3.
 */
package app.ui.runtime;

public interface IntValueProperty extends MutableState, NavigationState {
    @Override
    default Object getValue() {
        return Integer.valueOf(((IntStateImpl) this).get());
    }

    @Override
    default void setValue(Object value) {
        int intValue = ((Number) value).intValue();
        ((IntStateImpl) this).set(intValue);
    }
}
