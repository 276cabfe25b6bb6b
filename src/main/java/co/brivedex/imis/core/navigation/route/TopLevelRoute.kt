/*
 * Describes one bottom-level destination: its route, tab type, and icon and label resources.
 */
package co.brivedex.imis.core.navigation.route

data class TopLevelRoute(
    val route: String,
    val tabType: String,
    val iconResId: Int,
    val labelResId: Int,
)
