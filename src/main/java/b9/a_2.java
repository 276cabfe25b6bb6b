/*
 * Play services client for one remote service: r gives the binder interface descriptor, which n
 * also uses, s gives the service's START string, o gives the supported features from d_2.b, and n
 * turns the returned binder into an IInterface.
 */
package b9;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import k8.y1_2;

import r8.g_2;
import r8.h_2;

public final class a_2 extends com.google.android.gms.common.internal.a_2 {
    @Override
    public final int e() {
        return 12451000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A local object is reused only when it is already an f_2; any other binder is wrapped in
        // a new f_2, and a null binder stays null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof f_2) {
            return (f_2) queryLocalInterface;
        }
        return new f_2(binder);
    }

    @Override
    public final q8.c_2[] o() {
        return d_2.b;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    public a_2(Context context, Looper looper, int serviceId, y1_2 clientSettings, g_2 connectionCallbacks, h_2 connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
