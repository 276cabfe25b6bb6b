/*
 * Kotlinx-serializable record of one bottom tab's title, type, route, integer order and enabled
 * flag, all required.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class BottomTabCache(
    val title: String,
    val type: String,
    val route: String,
    val order: Int,
    val enabled: Boolean
)
