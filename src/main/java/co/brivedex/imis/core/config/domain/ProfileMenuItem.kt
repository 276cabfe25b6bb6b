/*
 * One profile menu entry, pairing a type string with its title.
 */
package co.brivedex.imis.core.config.domain

data class ProfileMenuItem(
    val type: String,
    val title: String
)
