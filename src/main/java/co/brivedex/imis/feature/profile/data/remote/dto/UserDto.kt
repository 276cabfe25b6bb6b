/*
 * Describes the user profile JSON from the remote API for kotlinx.serialization decoding. Every
 * property is nullable and defaults to null, so a payload that omits any key still decodes,
 * leaving that property null. Snake_case keys map through @SerialName, and gender, province, city
 * and groups decode into their own nested DTO types.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The userGroups property reads the "user_groups_global" key. walletInventory is a Long, so it
 * holds integers beyond Int range.
 */
@Serializable
data class UserDto(
    val id: Int? = null,
    val mobile: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val email: String? = null,
    @SerialName("national_code") val nationalCode: String? = null,
    @SerialName("birth_date") val birthDate: String? = null,
    val gender: GenderDto? = null,
    val province: UserRegionDto? = null,
    val city: UserRegionDto? = null,
    val image: String? = null,
    val avatar: String? = null,
    @SerialName("wallet_inventory") val walletInventory: Long? = null,
    @SerialName("my_reagent_code") val myReagentCode: String? = null,
    @SerialName("mobile_verified_at") val mobileVerifiedAt: String? = null,
    @SerialName("company_name") val companyName: String? = null,
    @SerialName("company_phone") val companyPhone: String? = null,
    @SerialName("company_representative") val companyRepresentative: Int? = null,
    @SerialName("register_number") val registerNumber: String? = null,
    @SerialName("economy_code") val economyCode: String? = null,
    @SerialName("user_groups_global") val userGroups: List<UserGroupDto>? = null,
)
