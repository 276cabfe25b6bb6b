package co.brivedex.imis.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import co.brivedex.imis.core.designsystem.R

/**
 * Creates the notification channels used throughout the application.
 *
 * On Android 8 (O) and above, each channel must be registered with the
 * [NotificationManager] before notifications can be posted to it. On older
 * versions the channel creation step is skipped because the concept does not
 * exist.
 */
class NotificationChannelManager(private val context: Context) {

    /**
     * Channel IDs are stored by the OS. Once a channel exists, re-registering the same ID keeps
     * the user's importance and sound settings, so importance changes need a new ID.
     */
    companion object {
        const val CHANNEL_ORDERS = "orders"
        const val CHANNEL_PROMOTIONS = "promotions"
        const val CHANNEL_GENERAL = "general"
    }

    /** Registers all application notification channels with the OS. No-op on API < 26. */
    fun createChannels() {
        // NotificationChannel exists only from API 26, so this return must come before any channel
        // is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // If the service is unavailable, nothing is registered and no error is raised.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val channels = listOf(
            NotificationChannel(
                CHANNEL_ORDERS,
                context.getString(R.string.notif_channel_orders),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description =
                    context.getString(R.string.notif_channel_orders_description)
            },
            NotificationChannel(
                CHANNEL_PROMOTIONS,
                context.getString(R.string.notif_channel_promotions),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description =
                    context.getString(R.string.notif_channel_promotions_description)
            },
            NotificationChannel(
                CHANNEL_GENERAL,
                context.getString(R.string.notif_channel_general),
                NotificationManager.IMPORTANCE_DEFAULT,
            ),
        )
        // Registering an existing ID only refreshes its name and description, so this can run on
        // every start.
        manager.createNotificationChannels(channels)
    }
}
