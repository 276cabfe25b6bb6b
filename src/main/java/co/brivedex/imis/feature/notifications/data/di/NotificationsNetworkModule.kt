package co.brivedex.imis.feature.notifications.data.di

import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
import retrofit2.Retrofit

/**
 * Feature-scoped object construction and service-interface retrieval via Retrofit.
 */
object NotificationsNetworkModule {
    /**
     * The base URL, client and converters all come from the Retrofit instance passed in.
     */
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi = retrofit.create(NotificationsApi::class.java)
}
