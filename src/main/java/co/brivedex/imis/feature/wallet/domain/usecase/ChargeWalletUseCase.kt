/*
 * Wraps WalletRepository.chargeWallet so callers can invoke the use case like a function.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.ChargeWalletResult
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

class ChargeWalletUseCase(
    private val repository: WalletRepository,
) {
    /**
     * Passes the arguments through unchanged, with the same null defaults, and returns the
     * repository's result without handling errors itself.
     */
    suspend operator fun invoke(
        amount: Long,
        bankUniqueCode: String? = null,
        description: String? = null,
    ): AppResult<ChargeWalletResult> =
        repository.chargeWallet(amount, bankUniqueCode, description)
}
