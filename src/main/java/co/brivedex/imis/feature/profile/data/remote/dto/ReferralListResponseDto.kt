package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload of POST users/reagents: one page of invitees, how many the user has invited in all,
 * and the page position.
 */
@Serializable
data class ReferralListResponseDto(
    val reagents: List<ReferralDto>? = null,
    @SerialName("reagents_count")
    val reagentsCount: Int? = null,
    @SerialName("paginate_for_reagents")
    val pagination: ReferralPaginationDto? = null,
)

/**
 * One invitee. Blank first and last names fall back to [name].
 */
@Serializable
data class ReferralDto(
    val id: Int = 0,
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    val name: String? = null,
    val mobile: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("shamsi_created_at")
    val shamsiCreatedAt: String? = null,
)

/**
 * Page position of a referral list; [totalCount] is the number of invitees over all pages.
 */
@Serializable
data class ReferralPaginationDto(
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("last_page")
    val lastPage: Int? = null,
    @SerialName("total_count")
    val totalCount: Int? = null,
)
