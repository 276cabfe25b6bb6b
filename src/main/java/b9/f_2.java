/*
 * Minimal IInterface that only stores the binder and returns it from asBinder.
 */
package b9;

import android.os.IBinder;
import android.os.IInterface;

public final class f_2 implements IInterface {
    public final IBinder c;

    public f_2(IBinder binder) {
        this.c = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.c;
    }
}
