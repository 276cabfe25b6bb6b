/*
 * Implements the wallet repository on top of WalletApi. Each suspend call runs its request through
 * SafeApiCaller.envelope, returns a Failure unchanged and maps a Success payload into a domain
 * model. Transaction history goes through a Paging Pager instead, and its paging source gets the
 * api, envelope reader and error mapper directly. getWalletInfo reuses the transactions endpoint
 * and reads only the balance from it.
 */
package co.brivedex.imis.feature.wallet.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.wallet.data.paging.WalletTransactionPagingSource
import co.brivedex.imis.feature.wallet.data.remote.WalletApi
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletRequestDto
import co.brivedex.imis.feature.wallet.domain.model.ChargeWalletResult
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletInfo
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

class DefaultWalletRepository(
    private val api: WalletApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper
) : WalletRepository {

    override suspend fun chargeWallet(
        amount: Long,
        bankUniqueCode: String?,
        description: String?
    ): AppResult<ChargeWalletResult> {
        // The description argument is sent in the request's deepLink field, and the bankUrl in the
        // response becomes paymentUrl.
        return when (
            val result = safeApiCaller.envelope {
                api.chargeWallet(
                    ChargeWalletRequestDto(
                        price = amount,
                        bankUniqueCode = bankUniqueCode,
                        deepLink = description
                    )
                )
            }
        ) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(
                ChargeWalletResult(
                    paymentUrl = result.data.bankUrl,
                    message = result.data.message
                )
            )
        }
    }

    /**
     * Pages hold 500 items with no placeholders. The factory builds a new paging source each time
     * the Pager asks for one, for example after the previous source is invalidated.
     */
    override fun getTransactionsPager() = Pager(
        config = PagingConfig(
            pageSize = 500,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            WalletTransactionPagingSource(api, envelopeReader, errorMapper)
        }
    ).flow

    override suspend fun getWalletInfo(): AppResult<WalletInfo> {
        return when (
            val result = safeApiCaller.envelope {
                // A missing walletInventory gives a balance of 0 rather than a failure.
                api.getTransactions()
            }
        ) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(
                WalletInfo(balance = result.data.walletInventory ?: 0L)
            )
        }
    }

    override suspend fun getBanks(): AppResult<List<WalletBank>> {
        return when (val result = safeApiCaller.envelope {
            api.getBanks()
        }) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(result.data.banks.orEmpty().map {
               WalletBank(
                   id = it.id,
                   title = it.title,
                   uniqueCode = it.uniqueCode,
                   logo = it.logo
               )
            })
        }
    }
}
