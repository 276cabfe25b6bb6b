/*
 * Adapts the wallet transactions endpoint to Paging: load calls the API, passes the response
 * through the envelope reader, and on success maps each transaction DTO into the domain model.
 * Reader failures and thrown errors both become paging load errors, the latter through the error
 * mapper. Every page returned carries null keys, so Paging stops after the first load.
 */
package co.brivedex.imis.feature.wallet.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.wallet.data.remote.WalletApi
import co.brivedex.imis.feature.wallet.data.remote.dto.WalletTransactionDto
import co.brivedex.imis.feature.wallet.data.remote.dto.WalletTransactionsResponseDto
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction

/**
 * Single-page source: all transactions are loaded in one request; any key other than
 * the first yields an empty page.
 */
class WalletTransactionPagingSource(
    private val api: WalletApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : PagingSource<Int, WalletTransaction>() {

    /**
     * Returning null makes a refresh restart with a null key, which load treats the same as key 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletTransaction>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletTransaction> {
        // Only a null key or 1 fetches; for example, key 2 returns an empty page with no
        // neighbouring keys, so nothing more is requested.
        if (params.key != null && params.key != 1) {
            return LoadResult.Page(emptyList(), null, null)
        }
        return try {
            when (val result = envelopeReader.readResults(api.getTransactions())) {
                is AppResult.Success -> {
                    // A null list gives an empty page; a missing id, amount or type falls back to
                    // 0, 0L or an empty string, and shamsiCreatedAt is preferred over createdAt
                    // when it is non-null.
                    val transactions = result.data.transactions
                        .orEmpty()
                        .map { dto ->
                            WalletTransaction(
                                id = dto.id ?: 0,
                                amount = dto.amount ?: 0L,
                                type = dto.type ?: "",
                                typeLabel = dto.typeLabel,
                                description = dto.description,
                                createdAt = dto.shamsiCreatedAt ?: dto.createdAt,
                                balanceAfter = dto.balanceAfter,
                            )
                        }
                    LoadResult.Page(data = transactions, prevKey = null, nextKey = null)
                }
                is AppResult.Failure -> result.toPagingLoadError()
            }
        } catch (t: Throwable) {
            // Exceptions from the request or the reader are converted with errorMapper instead of
            // propagating to Paging.
            t.toPagingLoadError(errorMapper)
        }
    }
}
