package co.brivedex.imis.feature.profile.presentation

/**
 * One invited user in the referral list.
 *
 * @property id server id of the invitee.
 * @property name full name, or the server's name field when first and last names are blank.
 * @property createdAt join date, Shamsi when the server provides it.
 * @property mobile invitee's mobile number.
 */
data class Referral(
    val id: Int,
    val name: String?,
    val createdAt: String?,
    val mobile: String?,
)
