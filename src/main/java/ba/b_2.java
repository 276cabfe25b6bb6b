/*
 * Leaf entry: d is its bounds, returned by getBounds, and e is its payload.
 */
package ba;

import java.io.Serializable;

public final class b_2 implements a_2, Serializable {
    public l6.c_2 d;

    public aa.a_2 e;

    @Override
    public final Object getBounds() {
        return this.d;
    }
}
