package co.brivedex.imis.core.config.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper
import co.brivedex.imis.core.config.data.remote.AppConfigApi
import co.brivedex.imis.core.config.data.remote.AppConfigDto
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.AppConfigRepository
import co.brivedex.imis.core.network.call.SafeApiCaller
import kotlinx.coroutines.flow.Flow

/**
 * Production [AppConfigRepository]. On [refreshConfig] it fetches the config via
 * `AppConfigApi`, maps the wire model to the domain [AppConfig], and persists it
 * on success. [cachedConfig] is the local data source's config flow.
 */
class DefaultAppConfigRepository(
    private val api: AppConfigApi,
    private val safeApiCaller: SafeApiCaller,
    private val localDataSource: AppConfigLocalDataSource,
    private val mapper: AppConfigDtoMapper,
) : AppConfigRepository {

    override val cachedConfig: Flow<AppConfig?> = localDataSource.appConfig

    override suspend fun refreshConfig(): AppResult<AppConfig> {
        // Mapping happens before anything is saved, so the cache only ever holds domain AppConfig
        // values, never the raw wire model.
        val result = safeApiCaller.envelope { api.getStart() }.map { dto: AppConfigDto -> mapper.toDomain(dto) }
        // Persist only on success; a failed refresh never wipes the existing cache.
        if (result is AppResult.Success) {
            localDataSource.saveAppConfig(result.data)
        }
        // A failure is returned as-is, while the previous cache stays readable through
        // cachedConfig and getCachedConfig.
        return result
    }

    /**
     * One-shot read, for callers that don't collect the cachedConfig flow.
     */
    override suspend fun getCachedConfig(): AppConfig? = localDataSource.getAppConfig()
}
