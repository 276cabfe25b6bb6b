package co.brivedex.imis.feature.catalog.domain.model

import eb.b_2
import fb.i_2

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
    val children: b_2 = i_2.e,
    val directChildrenCount: Int?,
    val productsCount: Int?,
)
