package co.brivedex.imis.feature.notifications.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;

import v0.f0_2;

import w9.c_2;

public final class NotificationsNetworkModule_ProvideNotificationsApiFactory implements c_2 {
    private final c_2 retrofitProvider;

    /**
     * Private, so instances come only from create.
     */
    private NotificationsNetworkModule_ProvideNotificationsApiFactory(c_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NotificationsNetworkModule_ProvideNotificationsApiFactory create(c_2 retrofitProvider) {
        return new NotificationsNetworkModule_ProvideNotificationsApiFactory(retrofitProvider);
    }

    /**
     * Static so the API can be built from a retrofit instance without a factory object.
     */
    public static NotificationsApi provideNotificationsApi(Retrofit retrofit) {
        NotificationsApi notificationsApi = NotificationsNetworkModule.INSTANCE.provideNotificationsApi(retrofit);
        f0_2.g(notificationsApi);
        return notificationsApi;
    }

    /**
     * Each call reads the provider again and goes back to the module; this class keeps no
     * instance.
     */
    @Override public NotificationsApi get() {
        return provideNotificationsApi((Retrofit) retrofitProvider.get());
    }
}
