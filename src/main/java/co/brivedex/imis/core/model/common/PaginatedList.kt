package co.brivedex.imis.core.model.common

/**
 * One page of a paginated backend list.
 */
data class PaginatedList<T>(
    val items: List<T>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val perPage: Int,
)
