/*
 * Adapts a value before handing it on. Kind 0 scales a number down and calls the wrapped action
 * with it; any other kind wraps a TrackedObject together with the action under a fresh id.
 */
package app.ui.runtime;

import functions.ActionSlot;

import snapshots.Snapshots;
import snapshots.TrackedEntry;
import snapshots.TrackedObject;

public final class ChannelTransform implements ActionSlot {
    public final int kind;
    public final ActionSlot action;

    public ChannelTransform(ActionSlot actionSlot, int kind) {
        this.kind = kind;
        this.action = actionSlot;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                long nanos = ((Number) value).longValue();
                // Integer division truncates: 2,999,999 becomes 2.
                Long millis = Long.valueOf(nanos / 1000000);
                return this.action.invoke(millis);
            default:
                TrackedObject trackedObject = (TrackedObject) value;
                long id;
                // ids are handed out under the snapshot lock
                synchronized (Snapshots.lock) {
                    // Reading and bumping nextId together keeps two threads from getting the same
                    // id.
                    id = Snapshots.nextId;
                    Snapshots.nextId = id + 1;
                }
                return new TrackedEntry(id, trackedObject, this.action);
        }
    }
}
