/*
 * Reads the cached app config from the repository; the result may be null.
 */
package co.brivedex.imis.core.config.domain

class GetCachedAppConfigUseCase(
    private val repository: AppConfigRepository
) {
    suspend operator fun invoke(): AppConfig? = repository.getCachedConfig()
}
