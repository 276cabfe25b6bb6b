/*
 * Immutable value for one home section, carrying its data and query as raw JSON strings.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeSection(
    val id                : Int,
    val itemCategory      : String,
    val itemType          : String?,
    val title             : String?,
    val dataJson          : String?,
    val queryJson         : String?,
    val sortOrder         : Int,
    val backgroundColor   : String? = null,
    val titleColor        : String? = null,
)
