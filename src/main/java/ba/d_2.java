/*
 * Inner tree node: its children live in d, and their combined bounds are computed on the first
 * getBounds call and cached in e.
 */
package ba;

import java.io.Serializable;
import java.util.ArrayList;

public final class d_2 implements a_2, Serializable {
    public final ArrayList d = new ArrayList();

    /**
     * Once set, it is never recomputed, so children added to d afterwards are not reflected in it.
     */
    public l6.c_2 e = null;

    @Override
    public final Object getBounds() {
        if (this.e == null) {
            // Lazily computes the union of the children's bounds.
            ArrayList children = this.d;
            int size = children.size();
            l6.c_2 bounds = null;
            int index = 0;
            while (index < size) {
                Object element = children.get(index);
                index++;
                a_2 child = (a_2) element;
                if (bounds == null) {
                    // The first child seeds a fresh l6.c_2, and each later child passes through
                    // that object's e. With no children the result stays null and is recomputed on
                    // every call.
                    bounds = new l6.c_2((l6.c_2) child.getBounds());
                    continue;
                }
                bounds.e((l6.c_2) child.getBounds());
            }
            this.e = bounds;
        }
        return this.e;
    }
}
