/*
 * Exposes the repository's bank list as an invokable use case, returning its AppResult unchanged
 * with no caching or filtering.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

class GetWalletBanksUseCase(
    private val repository: WalletRepository,
) {
    suspend operator fun invoke(): AppResult<List<WalletBank>> = repository.getBanks()
}
