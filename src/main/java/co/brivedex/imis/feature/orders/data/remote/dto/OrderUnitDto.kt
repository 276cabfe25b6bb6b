/*
 * Carries an optional unit name, which decodes as null when absent.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderUnitDto(
    val name: String? = null,
)
