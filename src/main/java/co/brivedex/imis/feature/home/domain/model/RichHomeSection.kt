package co.brivedex.imis.feature.home.domain.model

import kotlinx.collections.immutable.ImmutableList

/**
 * A home page section parsed from its cached JSON row (see [toRichSection]). Each subtype holds
 * the typed items of one kind of row; the colours are `#RRGGBB` strings or null.
 */
sealed class RichHomeSection {
    abstract val id: Int
    abstract val title: String?
    abstract val backgroundColor: String?
    abstract val titleColor: String?

    data class CategoryRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeCategory>,
        val itemType: String?,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()

    data class Banners(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeBanner>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()

    /** [isHighlighted] marks the "amazing products" row, drawn on its own coloured band. */
    data class ProductRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeProduct>,
        val isHighlighted: Boolean,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()

    /** [categoryId] is the blog category the row's query filters on, if any. */
    data class BlogRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeBlogPost>,
        val categoryId: Int?,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()

    data class QuickAccessGrid(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeQuickItem>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()

    data class BrandRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeBrand>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()

    data class MarketRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeMarket>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null,
    ) : RichHomeSection()
}
