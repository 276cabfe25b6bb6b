/*
 * Declares the wallet operations the use cases call. Balance, bank and charge requests are suspend
 * calls that return AppResult, while transaction history is exposed as a paged Flow.
 */
package co.brivedex.imis.feature.wallet.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.ChargeWalletResult
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletInfo
import androidx.paging.PagingData
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    suspend fun getWalletInfo(): AppResult<WalletInfo>
    /**
     * This call does not suspend and hands back a Flow directly.
     */
    fun getTransactionsPager(): Flow<PagingData<WalletTransaction>>
    suspend fun getBanks(): AppResult<List<WalletBank>>
    /**
     * Only amount is required, and an omitted bank code or description defaults to null.
     */
    suspend fun chargeWallet(
        amount: Long,
        bankUniqueCode: String? = null,
        description: String? = null,
    ): AppResult<ChargeWalletResult>
}
