/*
 * Holds a blog category as received, and either field may be absent.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryDto(
    val id: Int? = null,
    val name: String? = null,
)
