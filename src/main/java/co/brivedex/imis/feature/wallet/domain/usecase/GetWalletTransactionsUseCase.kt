package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository
import androidx.paging.PagingData
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import kotlinx.coroutines.flow.Flow

class GetWalletTransactionsUseCase(
    private val repository: WalletRepository,
) {
    /**
     * This call does not suspend and returns the repository's Flow as is.
     */
    operator fun invoke(): Flow<PagingData<WalletTransaction>> = repository.getTransactionsPager()
}
