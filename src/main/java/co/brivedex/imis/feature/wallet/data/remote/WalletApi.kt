/*
 * Declares three suspending Retrofit calls for the wallet: fetching its transactions, fetching the
 * payment banks, and posting a charge. Each returns the raw Response around an ApiEnvelope, so a
 * caller checks the HTTP status before reading the envelope.
 */
package co.brivedex.imis.feature.wallet.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.wallet.data.remote.dto.BanksResponseDto
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletRequestDto
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletResponseDto
import co.brivedex.imis.feature.wallet.data.remote.dto.WalletTransactionsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApi {
    @GET("wallet/transactions")
    suspend fun getTransactions(): Response<ApiEnvelope<WalletTransactionsResponseDto>>
    @GET("payment/banks")
    suspend fun getBanks(): Response<ApiEnvelope<BanksResponseDto>>
    /**
     * The request DTO is sent whole as the POST body.
     */
    @POST("payment/wallet/charge")
    suspend fun chargeWallet(@Body chargeWalletRequestDto: ChargeWalletRequestDto): Response<ApiEnvelope<ChargeWalletResponseDto>>
}
