/*
 * Declares one accessor through which callers obtain the NotificationChannelManager.
 */
package co.brivedex.imis.core.notifications.di;

import co.brivedex.imis.core.notifications.NotificationChannelManager;

public interface NotificationsEntryPoint {
    NotificationChannelManager notificationChannelManager();
}
