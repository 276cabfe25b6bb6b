package co.brivedex.imis.feature.catalog.domain.model

/** Outcome of toggling an item's bookmark. */
data class BookmarkToggleResult(val isBookmarked: Boolean, val message: String?)
