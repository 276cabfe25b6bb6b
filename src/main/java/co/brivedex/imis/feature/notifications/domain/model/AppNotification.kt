/*
 * Holds one notification in domain form, with a title derived for list display.
 */
package co.brivedex.imis.feature.notifications.domain.model

data class AppNotification(
    val id: Int,
    val title: String?,
    val brief: String?,
    val description: String?,
    val imageUrl: String?,
    val type: String?,
    val route: String?,
    val routeId: Int?,
    val isRead: Boolean,
    val createdAt: String?,
) {
    /**
     * Falls back to brief when title is null or blank; if both are blank, the result is "".
     */
    val listTitle: String
        get() = title?.takeIf { it.isNotBlank() } ?: brief?.takeIf { it.isNotBlank() }.orEmpty()
}
