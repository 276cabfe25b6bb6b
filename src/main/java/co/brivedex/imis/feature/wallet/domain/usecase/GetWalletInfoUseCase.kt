/*
 * Exposes the repository's wallet info as an invokable use case, returning its AppResult unchanged
 * with no caching or mapping.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.WalletInfo
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

class GetWalletInfoUseCase(
    private val repository: WalletRepository,
) {
    suspend operator fun invoke(): AppResult<WalletInfo> = repository.getWalletInfo()
}
