/*
 * Exposes the repository's cached config as a flow of nullable values for observers.
 */
package co.brivedex.imis.core.config.domain

import kotlinx.coroutines.flow.Flow

class ObserveAppConfigUseCase(
    private val repository: AppConfigRepository
) {
    operator fun invoke(): Flow<AppConfig?> = repository.cachedConfig
}
