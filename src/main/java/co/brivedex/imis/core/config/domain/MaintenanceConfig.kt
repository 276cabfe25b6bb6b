/*
 * Maintenance switch and optional message; when enabled, startup resolution returns Maintenance
 * carrying the message.
 */
package co.brivedex.imis.core.config.domain

data class MaintenanceConfig(
    val enabled: Boolean, val message: String?
)
