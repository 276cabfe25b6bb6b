/*
 * Declares the home page data source: cachedSections streams lists of HomeSection, while
 * refreshHomePage suspends and returns an AppResult carrying a list of HomeSection, so callers
 * observe the flow and trigger reloads separately.
 */
package co.brivedex.imis.feature.home.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.home.HomeSectionEntity
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.home.data.remote.HomeApi
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto
import co.brivedex.imis.feature.home.domain.model.HomeSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray

/**
 * Contract for the home page data layer.
 */
interface HomeRepository {
    /**
     * Emits whole lists of HomeSection with no AppResult wrapper, unlike refreshHomePage, which
     * reports success or failure through its return value.
     */
    val cachedSections: Flow<List<HomeSection>>
    /**
     * Suspending call that reloads the home page sections.
     */
    suspend fun refreshHomePage(): AppResult<List<HomeSection>>
}
