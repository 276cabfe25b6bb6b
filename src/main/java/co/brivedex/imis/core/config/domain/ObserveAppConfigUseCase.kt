package co.brivedex.imis.core.config.domain

import nb.h_2

class ObserveAppConfigUseCase(
    private val repository: AppConfigRepository
) {
    /**
     * Returns the repository's cachedConfig as is, so the result may be null.
     */
    operator fun invoke(): h_2? = repository.cachedConfig
}
