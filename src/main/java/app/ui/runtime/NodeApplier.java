/*
 * Applies tree edits relative to a current node. down and up move that cursor; the inserts, move
 * and remove work by index; and invokeOnCurrent runs a block on the current node with a value.
 */
package app.ui.runtime;

import functions.Function2;

public interface NodeApplier {
    default void beginChanges() {
    }

    Object current();

    void down(Object node);

    void insertBottomUp(int index, Object node);

    void insertTopDown(int index, Object node);

    default void invokeOnCurrent(Object value, Function2 block) {
        block.invoke(current(), value);
    }

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear();

    void up();
}
