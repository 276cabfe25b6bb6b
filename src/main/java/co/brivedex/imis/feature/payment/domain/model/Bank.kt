/*
 * Bank record whose fields, except the integer id, may be null.
 */
package co.brivedex.imis.feature.payment.domain.model

data class Bank(
    val id: Int,
    val title: String?,
    val uniqueCode: String?,
    val logo: String?,
    val type: Int?
)
