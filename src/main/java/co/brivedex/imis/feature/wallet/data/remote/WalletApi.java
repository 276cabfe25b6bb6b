/*
 * Describes three wallet HTTP calls. Two are GETs with no arguments, for transactions and banks.
 * The third is a POST that sends a ChargeWalletRequestDto as the body to charge the wallet. Each
 * method takes a Continuation as its last parameter and returns Object. The typed result is a
 * NetworkResponse wrapping an ApiEnvelope of the matching response DTO.
 */
package co.brivedex.imis.feature.wallet.data.remote;

import app.dispatch.NetworkResponse;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.wallet.data.remote.dto.BanksResponseDto;
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletRequestDto;
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletResponseDto;
import co.brivedex.imis.feature.wallet.data.remote.dto.WalletTransactionsResponseDto;

import http.Body;
import http.GET;
import http.PostRequest;

import coroutines.Continuation;

public interface WalletApi {
    @GET("wallet/transactions")
    Object getTransactions(Continuation<? super NetworkResponse<ApiEnvelope<WalletTransactionsResponseDto>>> continuation);

    @GET("payment/banks")
    Object getBanks(Continuation<? super NetworkResponse<ApiEnvelope<BanksResponseDto>>> continuation);

    @PostRequest("payment/wallet/charge")
    Object chargeWallet(@Body ChargeWalletRequestDto chargeWalletRequestDto, Continuation<? super NetworkResponse<ApiEnvelope<ChargeWalletResponseDto>>> continuation);
}
