/*
 * Serializable cache form of a profile menu item, holding its type and title as strings.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMenuItemCache(
    val type: String,
    val title: String,
)
