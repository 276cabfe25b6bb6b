/*
 * Closeable binder of indexed values; b takes the double before its index.
 */
package b6;

import java.io.Closeable;

public interface d_2 extends Closeable {
    void Z(int n, final byte[] value);

    void b(final double value, int n);

    void c(int n);

    void g(int n, final long value);

    void q(int n, final String value);
}
