/*
 * Serializable maintenance state: an on/off flag and a message that may be null.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceCache(
    val enabled: Boolean,
    val message: String?,
)
