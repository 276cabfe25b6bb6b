package co.brivedex.imis.feature.catalog.domain.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A node in the category tree.
 *
 * Counts are optional and may be absent.
 */
data class Category(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val parentId: Int?,
    val children: ImmutableList<Category> = persistentListOf(),
    val directChildrenCount: Int?,
    val productsCount: Int?,
)
