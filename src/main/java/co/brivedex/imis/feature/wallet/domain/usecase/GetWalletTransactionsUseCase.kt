package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository
import nb.h_2

class GetWalletTransactionsUseCase(
    private val repository: WalletRepository,
) {
    /**
     * This call does not suspend and returns the repository's h_2 as is.
     */
    operator fun invoke(): h_2 = repository.getTransactionsPager()
}
