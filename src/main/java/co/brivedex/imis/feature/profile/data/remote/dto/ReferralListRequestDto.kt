package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of POST users/reagents: one page of the users the signed-in user has invited. Pages are
 * 1-based.
 */
@Serializable
data class ReferralListRequestDto(
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 10,
)
