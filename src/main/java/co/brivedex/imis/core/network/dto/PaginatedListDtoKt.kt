/*
 * Converts a decoded page into the domain PaginatedList by running each item through the caller's
 * mapper and copying the paging numbers unchanged.
 */
@file:JvmName("PaginatedListDtoKt")

package co.brivedex.imis.core.network.dto

import co.brivedex.imis.core.model.common.PaginatedList

fun <T, R> PaginatedListDto<T>.toDomain(mapper: (T) -> R): PaginatedList<R> =
    PaginatedList(
        items = data.map(mapper),
        total = total,
        currentPage = currentPage,
        lastPage = lastPage,
        perPage = perPage,
    )
