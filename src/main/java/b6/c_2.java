/*
 * Closeable provider of a_2 handles, with a database name and a write-ahead logging switch.
 */
package b6;

import java.io.Closeable;

public interface c_2 extends Closeable {
    String getDatabaseName();

    a_2 i0();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
