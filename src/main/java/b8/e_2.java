/*
 * Size resolver whose c returns the shared constant h_2.c at once and never uses the continuation;
 * equals, hashCode and toString all rely on that same constant.
 */
package b8;

public final class e_2 implements i_2 {
    @Override
    public final Object c(ia.c_2 continuation) {
        return h_2.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof e_2) {
            return h_2.c.equals(h_2.c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return h_2.c.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + h_2.c + ')';
    }
}
