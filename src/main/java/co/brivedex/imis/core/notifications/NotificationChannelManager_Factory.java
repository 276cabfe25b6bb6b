/*
 * Creates NotificationChannelManager instances from a Context provider. create only stores the
 * provider, and each get call fetches the Context and builds a new manager, so separate calls
 * never share an instance.
 */
package co.brivedex.imis.core.notifications;

import android.content.Context;

import dagger.internal.Provider;

public final class NotificationChannelManager_Factory implements Provider {
    private final Provider contextProvider;

    private NotificationChannelManager_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationChannelManager_Factory create(Provider contextProvider) {
        return new NotificationChannelManager_Factory(contextProvider);
    }

    public static NotificationChannelManager newInstance(Context context) {
        return new NotificationChannelManager(context);
    }

    @Override
    public NotificationChannelManager get() {
        return newInstance((Context) contextProvider.get());
    }
}
