package co.brivedex.imis.core.model.user

/**
 * A customer group the user belongs to.
 */
data class UserGroup(
    val id: Int,
    val name: String,
)
