package co.brivedex.imis.feature.home.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.home.HomeSectionEntity
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.home.data.remote.HomeApi
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto
import co.brivedex.imis.feature.home.domain.model.HomeSection
import co.brivedex.imis.feature.home.domain.repository.HomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray

/**
 * Default implementation of [HomeRepository] that bridges [HomeApi],
 * [HomeSectionDao], and [SafeApiCaller].
 *
 * Responsibilities:
 *  - Fetch the full home-page section list from the network inside a [SafeApiCaller.envelope].
 *  - Filter out any section that does not target the mobile app platform.
 *  - De-duplicate sections by [HomeSectionDto.id].
 *  - Merge the array elements of all `data` fields into a single JSON array string.
 *  - Replace the local cache on every successful fetch.
 *  - Propagate a failed [AppResult] back to the caller unchanged.
 *
 * `showIn` is treated as numeric:
 *  - missing -> visible on mobile
 *  - `1` or `3` -> visible on mobile
 *  - otherwise -> hidden
 *
 * @property api        Network interface for the home feed endpoint.
 * @property dao        DAO for persisting and observing home-section rows.
 * @property safeApiCaller Wrapper that turns a network call into an [AppResult].
 * @property json       [Json] instance used to encode the merged data and query JSON.
 */
class DefaultHomeRepository(
    private val api: HomeApi,
    private val dao: HomeSectionDao,
    private val safeApiCaller: SafeApiCaller,
    private val json: Json,
) : HomeRepository {

    /**
     * Reactive stream of cached home-page sections.
     * Delegates directly to [HomeSectionDao.observeAll] and maps each row to the
     * domain model via [toDomain].
     */
    override val cachedSections: Flow<List<HomeSection>> =
        dao.observeAll().map { rows -> rows.map(::toDomain) }

    /**
     * Fetches the latest home-page layout, replaces the local cache, and returns
     * the refreshed section list.
     *
     * Internal pipeline order:
     *  1. Execute [HomeApi.getHomePage] inside [SafeApiCaller.envelope]; on failure return
     *     the failure immediately without touching the DAO.
     *  2. Stamp a single timestamp so every section in this batch shares the
     *     same fetch time.
     *  3. Filter to mobile-targeted sections and de-duplicate by `id` using a
     *     [LinkedHashSet], keeping the server-supplied order.
     *  4. Map each surviving DTO with a non-null `itemCategory` to a [HomeSectionEntity];
     *     a missing `sortOrder` falls back to the section's position in the filtered list.
     *  5. [HomeSectionDao.deleteAll] followed by [HomeSectionDao.upsertAll].
     *  6. Map the written entities to the domain model.
     *
     * @return [AppResult.Success] wrapping the refreshed [HomeSection] list, or
     *   [AppResult.Failure] from [SafeApiCaller] if the network call fails.
     */
    override suspend fun refreshHomePage(): AppResult<List<HomeSection>> {
        val result = safeApiCaller.envelope { api.getHomePage() }
        // A failure returns before the DAO is touched, so the cache keeps its previous rows.
        val sections = when (result) {
            is AppResult.Success -> result.data
            is AppResult.Failure -> return result
        }

        // One timestamp is read per refresh, so every row written in this batch carries the same
        // `refreshedAt`.
        val refreshedAt = System.currentTimeMillis()
        val seenIds = LinkedHashSet<Int>()
        // Visibility is filtered before de-duplication, so a hidden section never claims an id
        // ahead of a later visible one with the same id. Among visible duplicates the first wins,
        // and sections with a null id are dropped.
        val entities = sections
            .asSequence()
            .filter(::isVisibleOnMobile)
            .filter { seenIds.add(it.id ?: return@filter false) }
            .mapIndexedNotNull { index, dto ->
                val id = dto.id ?: return@mapIndexedNotNull null
                // A section with no `itemCategory` is dropped only here, after it has already
                // taken its index. Visible rows A, B (no category) and C without `sortOrder` get 0
                // and 2.
                val itemCategory = dto.itemCategory ?: return@mapIndexedNotNull null
                HomeSectionEntity(
                    id = id,
                    itemCategory = itemCategory,
                    itemType = dto.itemType,
                    title = dto.title,
                    dataJson = mergedDataJson(dto),
                    queryJson = dto.query?.let { json.encodeToString(JsonElement.serializer(), it) },
                    sortOrder = dto.sortOrder ?: index,
                    refreshedAt,
                    backgroundColor = dto.backgroundColor,
                    titleColor = dto.titleColor,
                )
            }
            .toList()

        // Deleting first means sections missing from the new response do not linger. An empty or
        // all-hidden response leaves the cache empty.
        dao.deleteAll()
        dao.upsertAll(entities)
        // The result comes from the entities just built, not from a re-read of the DAO.
        return AppResult.Success(entities.map(::toDomain))
    }

    /**
     * Decides whether a section DTO should be included in the mobile home feed.
     *
     * @param dto The raw decoded section from the server response.
     * @return `true` when `showIn` is missing, `1`, or `3`; `false` otherwise.
     */
    private fun isVisibleOnMobile(dto: HomeSectionDto): Boolean =
        when (dto.showIn) {
            // A missing `showIn` counts as visible.
            null -> true
            // Only 1 and 3 are visible. Every other value, including 0 and 2, is hidden.
            1, 3 -> true
            else -> false
        }

    /**
     * Merges the four `data` fields of a [HomeSectionDto] into a single JSON array string.
     *
     * Only the non-null fields that are [JsonArray]s are used; their elements are
     * flattened into one combined array. Non-array values are silently skipped via
     * [runCatching].
     *
     * If every field is null or none is an array, the result is `"[]"` (empty array).
     *
     * @param dto The section DTO whose data fields should be merged.
     * @return A compact JSON array string (e.g. `[{...},{...}]`).
     */
    private fun mergedDataJson(dto: HomeSectionDto): String {
        // Elements are concatenated in the order `data`, `data2`, `data3`, `data4`. For example,
        // `[a,b]`, null, `{"x":1}` and `[c]` give `[a,b,c]`.
        val mergedItems = listOfNotNull(dto.data, dto.data2, dto.data3, dto.data4)
            .mapNotNull { dataJson ->
                runCatching { dataJson.jsonArray }
                    .getOrNull()
            }
            .flatten()

        val mergedArray = JsonArray(mergedItems.toList())
        // A section with no array data is stored as `"[]"` rather than null, so readers always get
        // an array.
        return if (mergedArray.isEmpty()) {
            "[]"
        } else {
            json.encodeToString(JsonElement.serializer(), mergedArray)
        }
    }

    /** Maps a cached row to the domain model. */
    private fun toDomain(entity: HomeSectionEntity): HomeSection =
        HomeSection(
            entity.id,
            entity.itemCategory,
            entity.itemType,
            entity.title,
            entity.dataJson,
            entity.queryJson,
            entity.sortOrder,
            entity.backgroundColor,
            entity.titleColor,
        )

}
