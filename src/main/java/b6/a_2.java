/*
 * Closeable database handle: cursors from a string or an e_2 query (one variant cancellable), SQL
 * run through p, statements compiled into f_2, plus several argument-free calls.
 */
package b6;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface a_2 extends Closeable {
    Cursor B(final e_2 query);

    void H();

    boolean O();

    boolean Q();

    void S();

    void U();

    Cursor c0(final e_2 query, final CancellationSignal signal);

    boolean e();

    boolean isOpen();

    void j();

    void k();

    Cursor k0(String query);

    void o();

    void p(String sql);

    f_2 y(String statement);
}
