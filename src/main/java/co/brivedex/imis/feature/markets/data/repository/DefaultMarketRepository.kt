/*
 * Fetches markets, market groups, comments and products from the remote API through a shared
 * caller that unwraps response envelopes into AppResult, and maps the transfer objects into domain
 * models. Favorites and the group tree are written to local tables after each successful fetch.
 * When a later fetch fails with a connection-type network error, those cached rows are returned
 * instead. Market lists for scrolling are served by a Pager whose pages come from
 * MarketPagingSource, while search and map queries each make a single first-page request.
 */
package co.brivedex.imis.feature.markets.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.database.market.FavoriteMarketDao
import co.brivedex.imis.core.database.market.FavoriteMarketEntity
import co.brivedex.imis.core.database.market.MarketGroupDao
import co.brivedex.imis.core.database.market.MarketGroupEntity
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.market.MarketWorkHour
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.dto.toDomain
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.markets.data.paging.MarketPagingSource
import co.brivedex.imis.feature.markets.data.remote.MarketApi
import co.brivedex.imis.feature.markets.data.remote.dto.MarketCommentsRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDayScheduleDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketHoursDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsBasicFiltersDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsMarketFilterDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketTimeRangeDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketTimelineDto
import co.brivedex.imis.feature.markets.data.remote.dto.SendMarketCommentRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.marketSearchRequest
import co.brivedex.imis.feature.markets.domain.model.MarketComment
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Each method returns AppResult and does not throw for request failures that the shared caller
 * turns into failures; only the two list methods for favorites and groups read or write the
 * database.
 */
class DefaultMarketRepository(
    private val api: MarketApi,
    private val favoriteMarketDao: FavoriteMarketDao,
    private val marketGroupDao: MarketGroupDao,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : MarketRepository {

    /**
     * Remote first: a missing body yields an empty list, and on success the cache is replaced
     * before returning.
     */
    override suspend fun getFavoriteMarkets(): AppResult<List<Market>> {
        val result: AppResult<List<Market>> = when (val remote = safeApiCaller.envelope { api.getFavoriteMarkets() }) {
            is AppResult.Success -> AppResult.Success(remote.data?.markets.orEmpty().map { it.toDomain() })
            is AppResult.Failure -> remote
        }
        return when (result) {
            is AppResult.Success -> {
                val markets = result.data
                // Each row stores its index in the server list as its position, so the first
                // favorite gets 0, the next 1, and so on.
                favoriteMarketDao.replaceAll(
                    markets.mapIndexed { index, item -> item.toFavoriteEntity(index) },
                )
                result
            }

            is AppResult.Failure -> {
                // Fall back to the cached favorites when the device is offline.
                val cached = favoriteMarketDao.getAll().map { it.toDomain() }
                // An empty cache never hides the error, and errors that are not connection-type,
                // such as server errors, are passed through even when cached rows exist.
                if (cached.isNotEmpty() && result.error.isRecoverableOffline()) {
                    AppResult.Success(cached)
                } else {
                    result
                }
            }
        }
    }

    /**
     * Only the children of the response's parent group become the top-level groups; the parent
     * itself is not returned.
     */
    override suspend fun getMarketGroups(): AppResult<List<MarketGroup>> {
        val result: AppResult<List<MarketGroup>> =
            when (val remote = safeApiCaller.envelope { api.getMarketGroups(MarketGroupSearchRequestDto()) }) {
                is AppResult.Success -> AppResult.Success(
                    remote.data?.parentGroup?.children.orEmpty().mapNotNull { it.toDomainGroup() },
                )

                is AppResult.Failure -> remote
            }
        return when (result) {
            is AppResult.Success -> {
                val groups = result.data
                // The whole stored tree is replaced by the flattened form of the new groups, so
                // groups missing from this response disappear from the cache.
                marketGroupDao.replaceAll(groups.toEntities())
                result
            }

            is AppResult.Failure -> {
                // Fall back to the cached group tree when the device is offline.
                val cached = marketGroupDao.getAll().toTree()
                if (cached.isNotEmpty() && result.error.isRecoverableOffline()) {
                    AppResult.Success(cached)
                } else {
                    result
                }
            }
        }
    }

    /**
     * The factory runs again for every new paging source, such as after invalidation, and each
     * source gets the same query, coordinates and group ids; placeholders are off, so items are
     * only the loaded ones.
     */
    override fun getMarketsPager(
        query: String?,
        lat: Double?,
        lng: Double?,
        groupIds: List<Int>,
    ): Flow<PagingData<Market>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = {
            MarketPagingSource(
                api,
                envelopeReader,
                errorMapper,
                query,
                lat,
                lng,
                groupIds,
            )
        },
    ).flow

    /**
     * Always asks for page 1 only, so at most perPage matches are returned and no further pages
     * are loaded.
     */
    override suspend fun searchMarkets(
        query: String,
        perPage: Int,
    ): AppResult<List<Market>> = when (
        val result = safeApiCaller.envelope {
            api.searchMarkets(
                marketSearchRequest(
                    page = 1,
                    perPage = perPage,
                    text = query,
                ),
            )
        }
    ) {
        is AppResult.Success -> AppResult.Success(result.data?.markets.orEmpty().map { it.toDomain() })
        is AppResult.Failure -> result
    }

    /**
     * Fetches one page of up to MAP_MARKETS_PER_PAGE markets, filtered by the selected groups and
     * ordered or filtered by the given coordinates as the server decides.
     */
    override suspend fun getMarketsForMap(
        selectedGroupIds: List<Int>,
        lat: Double?,
        lng: Double?,
    ): AppResult<List<MarketMapItem>> = when (
        val result = safeApiCaller.envelope {
            api.searchMarkets(
                marketSearchRequest(
                    page = 1,
                    perPage = MAP_MARKETS_PER_PAGE,
                    groupIds = selectedGroupIds,
                    latitude = lat,
                    longitude = lng,
                ),
            )
        }
    ) {
        is AppResult.Success -> AppResult.Success(result.data?.markets.orEmpty().map { it.toMapItem() })
        is AppResult.Failure -> result
    }

    /**
     * Unlike the list calls, the envelope data is used without a null check here, and the market
     * inside it goes through mapOrEmptyBody.
     */
    override suspend fun getMarketById(marketId: Int): AppResult<Market> =
        when (val result = safeApiCaller.envelope { api.getMarketById(marketId) }) {
            is AppResult.Success -> {
                val data = result.data
                mapOrEmptyBody(data.market) { marketDto ->
                    val market = marketDto.toDomain()
                    // The top-level favorite flag can only raise isFavorite to true; it never
                    // clears a true value that came with the market itself.
                    if (data.isFavorite.asBoolean() && !market.isFavorite) {
                        market.copy(isFavorite = true)
                    } else {
                        market
                    }
                }
            }

            is AppResult.Failure -> result
        }

    /**
     * Uses nullableEnvelope, so a success with no body counts as not favorite.
     */
    override suspend fun toggleFavorite(marketId: Int): AppResult<Boolean> {
        val result: AppResult<Boolean> =
            when (val response = safeApiCaller.nullableEnvelope { api.toggleFavoriteMarket(marketId) }) {
                is AppResult.Success -> AppResult.Success(response.data?.isFavorite ?: false)
                is AppResult.Failure -> response
            }
        // Only an un-favorite result touches the cache: the row is deleted so an offline fallback
        // will not show it. A true result adds nothing; the row appears after the next successful
        // getFavoriteMarkets.
        if (result is AppResult.Success && !result.data) {
            favoriteMarketDao.deleteById(marketId)
        }
        return result
    }

    /**
     * Null fields become defaults: score 0 and empty strings for title, text, user name and
     * creation time.
     */
    override suspend fun getMarketComments(
        marketId: Int,
        page: Int,
    ): AppResult<List<MarketComment>> = when (
        val result = safeApiCaller.envelope { api.getMarketComments(MarketCommentsRequestDto(marketId, page)) }
    ) {
        is AppResult.Success -> AppResult.Success(
            result.data?.comments.orEmpty().map { comment ->
                MarketComment(
                    comment.id,
                    comment.score ?: 0,
                    comment.title.orEmpty(),
                    comment.comment.orEmpty(),
                    comment.userName.orEmpty(),
                    comment.createdAt.orEmpty(),
                )
            },
        )

        is AppResult.Failure -> result
    }

    /**
     * Null title or comment is sent as an empty string, and the response data is discarded once
     * the call succeeds.
     */
    override suspend fun sendMarketComment(
        marketId: Int,
        score: Int,
        title: String?,
        comment: String?,
        anonymousMode: Boolean,
    ): AppResult<Unit> = when (
        val result = safeApiCaller.envelope {
            api.sendMarketComment(
                SendMarketCommentRequestDto(
                    marketId = marketId,
                    score = score,
                    title = title.orEmpty(),
                    comment = comment.orEmpty(),
                    anonymousMode = anonymousMode,
                ),
            )
        }
    ) {
        is AppResult.Success -> AppResult.Success(Unit)
        is AppResult.Failure -> result
    }

    /**
     * Products are filtered by a single market id in a multi-value filter; only the first page of
     * perPage items is requested.
     */
    override suspend fun getMarketProducts(
        marketId: Int,
        perPage: Int,
    ): AppResult<List<MarketProduct>> = when (
        val result = safeApiCaller.envelope {
            api.searchMarketProducts(
                MarketProductsSearchRequestDto(
                    perPage = perPage,
                    basicFilters = MarketProductsBasicFiltersDto(
                        marketId = MarketProductsMarketFilterDto(
                            checked = 1,
                            type = "multi",
                            values = listOf(marketId),
                            mode = "",
                        ),
                    ),
                ),
            )
        }
    ) {
        is AppResult.Success -> AppResult.Success(
            result.data?.products.orEmpty().map { product ->
                MarketProduct(
                    id = product.id,
                    title = product.name.orEmpty(),
                    imageUrl = product.cover,
                    price = product.fullPrice?.price ?: product.fullPrice?.salePrice ?: 0L,
                    finalPrice = product.fullPrice?.finalPrice ?: product.fullPrice?.salePrice
                        ?: (product.fullPrice?.price ?: 0L),
                    discountPercent = product.fullPrice?.discountPercent ?: 0,
                    shopTitle = product.market?.title,
                    priceOverride = PriceOverride.from(product.priceOverride?.type, product.priceOverride?.content),
                )
            },
        )

        is AppResult.Failure -> result
    }

    /**
     * Decides when cached data may stand in for a failed fetch: only network errors of type
     * NoConnection, Timeout or Unknown qualify.
     */
    private fun AppError.isRecoverableOffline(): Boolean = when (this) {
        is AppError.Network -> type == NetworkErrorType.NoConnection ||
                type == NetworkErrorType.Timeout ||
                type == NetworkErrorType.Unknown

        else -> false
    }

    // Prefers the per-day timeline; falls back to the flat working-hours list.
    private fun resolveWorkHours(
        timeline: MarketTimelineDto?,
        hoursWork: List<MarketHoursDto>?,
    ): List<MarketWorkHour> {
        // The timeline wins whenever it gives at least one range; the flat list is used only when
        // the timeline is null or has no usable range.
        val fromTimeline = timeline?.toWorkHours().orEmpty()
        if (fromTimeline.isNotEmpty()) {
            return fromTimeline
        }
        // Missing fields in the flat list become empty strings, and a missing closed flag means
        // open.
        return hoursWork.orEmpty().map { hours ->
            MarketWorkHour(
                hours.day.orEmpty(),
                hours.from.orEmpty(),
                hours.to.orEmpty(),
                hours.isClosed ?: false,
            )
        }
    }

    /**
     * The image falls back from cover to the first image's path or image, then icon, then logo;
     * the logo runs icon, logo, cover. Coordinates and score are parsed from strings, and text
     * that does not parse becomes null. Comments are enabled for any nonzero value.
     */
    private fun MarketDto.toDomain(): Market = Market(
        id,
        title.orEmpty(),
        description,
        cover ?: images?.firstOrNull()?.let { it.path ?: it.image } ?: icon ?: logo,
        icon ?: logo ?: cover,
        images.orEmpty().mapNotNull { it.path ?: it.image },
        address,
        lat?.toDoubleOrNull(),
        lng?.toDoubleOrNull(),
        isOpen ?: false,
        score?.toFloatOrNull(),
        category?.title,
        isFavorite.asBoolean(),
        phone,
        whatsapp,
        telegram,
        instagram,
        website,
        resolveWorkHours(timeline, hoursWork),
        productsCount ?: 0,
        commentsCount ?: 0,
        (enableComments ?: 0) != 0,
    )

    /**
     * Builds a market from a cached row; no work hours are passed here, so those come from the
     * Market constructor's default.
     */
    private fun FavoriteMarketEntity.toDomain(): Market = Market(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        logoUrl = logoUrl,
        address = address,
        lat = lat,
        lng = lng,
        isOpen = isOpen,
        rating = rating,
        categoryTitle = categoryTitle,
        isFavorite = isFavorite,
        phone = phone,
        whatsapp = whatsapp,
        telegram = telegram,
        instagram = instagram,
        website = website,
        productsCount = productsCount,
        commentsCount = commentsCount,
        enableComments = enableComments,
    )

    /**
     * Position is the index from the remote list, kept so the cached order can follow the server
     * order.
     */
    private fun Market.toFavoriteEntity(position: Int): FavoriteMarketEntity = FavoriteMarketEntity(
        id,
        title,
        description,
        imageUrl,
        logoUrl,
        address,
        lat,
        lng,
        isOpen,
        rating,
        categoryTitle,
        isFavorite,
        phone,
        whatsapp,
        telegram,
        instagram,
        website,
        productsCount,
        commentsCount,
        enableComments,
        position,
    )

    private fun MarketDto.toMapItem(): MarketMapItem = MarketMapItem(
        id,
        title.orEmpty(),
        icon ?: logo ?: cover,
        cover ?: images?.firstOrNull()?.let { it.path ?: it.image } ?: icon ?: logo,
        address,
        lat?.toDoubleOrNull(),
        lng?.toDoubleOrNull(),
        productsCount ?: 0,
        score?.toFloatOrNull(),
        isFavorite.asBoolean(),
    )

    /**
     * A group without an id is dropped together with its whole subtree, since its children are
     * only reached through it.
     */
    private fun MarketGroupDto.toDomainGroup(): MarketGroup? {
        val groupId = id ?: return null
        return MarketGroup(
            groupId,
            name.orEmpty(),
            children.orEmpty().mapNotNull { it.toDomainGroup() }.toImmutableList(),
        )
    }

    // Flattens the group tree; each entity keeps its parent id and its position among siblings.
    private fun List<MarketGroup>.toEntities(
        parentId: Int? = null,
        acc: MutableList<MarketGroupEntity> = mutableListOf(),
    ): List<MarketGroupEntity> {
        // Depth-first, parents before children, sharing one accumulator. Example: groups A(1) with
        // children B(2) and C(3), then D(4), give rows (1, null, 0), (2, 1, 0), (3, 1, 1), (4,
        // null, 1).
        forEachIndexed { index, group ->
            acc.add(MarketGroupEntity(group.id, group.name, parentId, index))
            group.children.toEntities(group.id, acc)
        }
        return acc
    }

    /**
     * Rebuilds the tree from rows whose parentId is null as roots; a row whose parent id has no
     * matching row is never reached and is left out.
     */
    private fun List<MarketGroupEntity>.toTree(): List<MarketGroup> {
        // groupBy keeps the order rows arrive in from the database, and the stored position is not
        // read here, so sibling order depends on the order getAll returns.
        val byParent = groupBy { it.parentId }

        fun childrenOf(parentId: Int?): List<MarketGroup> =
            byParent[parentId].orEmpty().map { entity ->
                MarketGroup(entity.id, entity.name, childrenOf(entity.id).toImmutableList())
            }

        return childrenOf(null)
    }

    /**
     * Pairs seven fixed day labels with the sat through fri fields, in that order, so the result
     * runs Saturday first.
     */
    private fun MarketTimelineDto.toWorkHours(): List<MarketWorkHour> =
        listOf(
            "\u0634\u0646\u0628\u0647" to sat,
            "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647" to sun,
            "\u062f\u0648\u0634\u0646\u0628\u0647" to mon,
            "\u0633\u0647\u200c\u0634\u0646\u0628\u0647" to tue,
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647" to wed,
            "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647" to thu,
            "\u062c\u0645\u0639\u0647" to fri,
        ).flatMap { (day, schedule) -> schedule.toWorkHours(day) }

    /**
     * A missing day adds nothing, so a timeline with every day null yields an empty list and
     * triggers the flat-list fallback.
     */
    private fun MarketDayScheduleDto?.toWorkHours(day: String): List<MarketWorkHour> {
        if (this == null) {
            return emptyList()
        }
        // Each day may give up to three ranges, in morning, noon, night order.
        return listOf(morning, noon, night).mapNotNull { it.toWorkHourOrNull(day) }
    }

    private fun MarketTimeRangeDto?.toWorkHourOrNull(day: String): MarketWorkHour? {
        // A range counts only if both ends are present and not blank; otherwise it is skipped
        // rather than shown as closed.
        val from = this?.from?.takeIf { !it.isBlank() } ?: return null
        val to = this?.to?.takeIf { !it.isBlank() } ?: return null
        // Ranges from the timeline are always marked open; closed days simply have no entries.
        return MarketWorkHour(day, from, to, false)
    }

    private companion object {
        /**
         * Number of markets requested for the map in its single call.
         */
        const val MAP_MARKETS_PER_PAGE = 150
    }
}

/**
 * Lenient reading of a flag that may come as a boolean, number or string; anything else reads as
 * false.
 */
fun JsonElement?.asBoolean(): Boolean {
    // Objects and arrays make jsonPrimitive throw, which runCatching turns into null, so they read
    // as false, as does a null element.
    val prim = this?.runCatching { jsonPrimitive }?.getOrNull() ?: return false
    prim.booleanOrNull?.let { return it }
    // Any nonzero integer is true: 2 gives true, 0 gives false.
    prim.intOrNull?.let { return it.toInt() != 0 }
    // Text is compared without case, so "YES" and "True" read as true, while "no", "null" and
    // anything else read as false.
    return when (prim.content.lowercase(Locale.ROOT)) {
        "true", "1", "yes" -> true
        else -> false
    }
}
