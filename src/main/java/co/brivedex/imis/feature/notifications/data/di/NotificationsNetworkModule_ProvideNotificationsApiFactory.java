/*
 * Dagger factory that builds the NotificationsApi from a Retrofit instance by delegating to the
 * provider method on NotificationsNetworkModule's singleton. create wraps a Retrofit provider and
 * get resolves it on each call. The static provide method can also be called directly with a
 * Retrofit.
 */
package co.brivedex.imis.feature.notifications.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NotificationsNetworkModule_ProvideNotificationsApiFactory implements Factory {
    private final Factory retrofitProvider;

    private NotificationsNetworkModule_ProvideNotificationsApiFactory(Factory retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NotificationsNetworkModule_ProvideNotificationsApiFactory create(Factory retrofitProvider) {
        return new NotificationsNetworkModule_ProvideNotificationsApiFactory(retrofitProvider);
    }

    public static NotificationsApi provideNotificationsApi(Retrofit retrofit) {
        NotificationsApi notificationsApi = NotificationsNetworkModule.INSTANCE.provideNotificationsApi(retrofit);
        // Throws NullPointerException if the module returned null, so a null never becomes the
        // provided value.
        Preconditions.checkNotNullFromProvides(notificationsApi);
        return notificationsApi;
    }

    @Override public NotificationsApi get() {
        // Each get asks the provider again and builds a new API through the module; this class
        // caches nothing.
        return provideNotificationsApi((Retrofit) retrofitProvider.get());
    }
}
