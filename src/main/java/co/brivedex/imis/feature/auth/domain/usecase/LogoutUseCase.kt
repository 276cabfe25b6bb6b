/*
 * Delegates logout to the repository; unlike the other use cases here, it returns no AppResult.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class LogoutUseCase(
    private val repository: AuthRepository,
) {
    suspend operator fun invoke() {
        repository.logout()
    }
}
