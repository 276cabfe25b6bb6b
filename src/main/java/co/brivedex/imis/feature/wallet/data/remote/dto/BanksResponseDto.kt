/*
 * Bank list wrapper whose list decodes to null when the banks key is missing.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BanksResponseDto(
    val banks: List<BankDto>? = null,
)
