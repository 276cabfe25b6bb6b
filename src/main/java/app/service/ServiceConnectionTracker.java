/*
 * Binds and unbinds Android services for a TrackedConnection. bind refuses, with a warning, when
 * the intent names a component whose package is flagged stopped. Otherwise it uses the
 * executor-based BindCompat path on API 29 and above when an executor is given, or else
 * Context.bindService with flags 4225. unbind ignores IllegalArgumentException,
 * IllegalStateException and NoSuchElementException from unbindService.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import app.core.BindCompat;

import t8.TrackedConnection;

import z8.PackageManagerWrappers;

public final class ServiceConnectionTracker {

    public static volatile ServiceConnectionTracker instance;
    public static final Object LOCK = new Object();

    public final void unbind(Context context, TrackedConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            return;
        }
    }

    public final boolean bind(Context context, String name, Intent intent, TrackedConnection connection, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);

            // A package that cannot be found is not treated as stopped, so binding is still
            // attempted.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerWrappers.wrap(context).context.getPackageManager()
                        .getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        Executor chosenExecutor = executor;
        if (executor == null) {
            chosenExecutor = null;
        }
        // With no component, or a package that is not stopped, binding proceeds. For example, SDK
        // 28 with an executor still takes the bindService branch.
        return Build.VERSION.SDK_INT >= 29 && chosenExecutor != null ? BindCompat.bindService(context, intent, executor, connection) : context.bindService(intent, connection, 4225);
    }
}
