package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper
import co.brivedex.imis.core.config.data.remote.AppConfigApi
import co.brivedex.imis.core.config.data.remote.AppConfigDto
import co.brivedex.imis.core.network.call.SafeApiCaller
import kotlinx.coroutines.flow.Flow

/**
 * Domain repository contract for accessing application configuration data.
 */
interface AppConfigRepository {
    /**
     * Refresh the application config.
     */
    suspend fun refreshConfig(): AppResult<AppConfig>
    /**
     * Return the cached application config.
     */
    suspend fun getCachedConfig(): AppConfig?
    /**
     * Non-suspending overload returning a Flow; the suspending getCachedConfig above returns a
     * single value.
     */
    val cachedConfig: Flow<AppConfig?>
}
