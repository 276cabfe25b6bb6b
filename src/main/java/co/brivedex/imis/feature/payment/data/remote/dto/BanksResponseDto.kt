/*
 * Wraps the bank list; a missing banks key decodes as null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BanksResponseDto(
    val banks: List<BankDto>? = null,
)
