package co.brivedex.imis.core.model.user

/**
 * The signed-in user's profile. [gender] holds the server's gender id; [wallet] is the wallet
 * balance in the shop's currency unit.
 */
data class User(
    val id: Int,
    val mobile: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val nationalCode: String? = null,
    val imageUrl: String? = null,
    val wallet: Long = 0L,
    val referralCode: String? = null,
    val gender: String? = null,
    val birthDate: String? = null,
    val provinceId: Int? = null,
    val provinceName: String? = null,
    val cityId: Int? = null,
    val cityName: String? = null,
    val companyName: String? = null,
    val companyPhone: String? = null,
    val isCompanyRepresentative: Boolean = false,
    val registerNumber: String? = null,
    val economyCode: String? = null,
    val userGroups: List<UserGroup> = emptyList(),
)
