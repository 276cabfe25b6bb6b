/*
 * Delegates to the repository's refreshConfig and passes back its AppResult wrapping an AppConfig.
 */
package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.common.result.AppResult

class RefreshAppConfigUseCase(
    private val repository: AppConfigRepository
) {
    suspend operator fun invoke(): AppResult<AppConfig> = repository.refreshConfig()
}
