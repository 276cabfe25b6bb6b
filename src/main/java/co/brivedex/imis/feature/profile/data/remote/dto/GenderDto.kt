/*
 * Gender option whose id and title are both nullable and default to null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GenderDto(
    val id: String? = null,
    val title: String? = null,
)
