/*
 * Generic value access for LongStateImpl: get is boxed to Long, and setValue narrows any Number
 * with longValue before calling set.
 */
package app.ui.runtime;

public interface LongValueProperty extends MutableState, NavigationState {
    @Override
    default Object getValue() {
        return Long.valueOf(((LongStateImpl) this).get());
    }

    @Override
    default void setValue(Object value) {
        long longValue = ((Number) value).longValue();
        ((LongStateImpl) this).set(longValue);
    }
}
