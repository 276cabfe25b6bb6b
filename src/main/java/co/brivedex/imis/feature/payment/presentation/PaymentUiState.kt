/*
 * Holds the screen state for the payment step: delivery details, pay types and banks, discount
 * entry, cart totals, payment progress and the verification result. Two computed flags decide from
 * these fields whether the discount and pay actions are enabled.
 */
package co.brivedex.imis.feature.payment.presentation

import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentType
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field is read-only, so each update yields a new instance, and the getters below are
 * recomputed on every read.
 */
data class PaymentUiState(
    val addressId     : Int                     = 0,
    val methodId      : Int                     = 0,
    val deliveryTime  : String?                 = null,
    val note          : String?                 = null,

    val payTypes         : ImmutableList<PaymentType> = persistentListOf(),
    val selectedPayTypeId: Int?                 = null,
    val banks            : ImmutableList<Bank>        = persistentListOf(),
    val selectedBank     : Bank?                = null,
    val showBankSheet    : Boolean              = false,

    val discountCode     : String               = "",
    val discountApplied  : Boolean              = false,
    val discountError    : String               = "",
    val isApplyingDiscount: Boolean             = false,

    val cartTotals       : CartTotals?          = null,
    val isLoadingTotals  : Boolean              = false,

    val isPaying         : Boolean              = false,
    val verifyResult     : PaymentVerifyResult? = null,

    val isLoading        : Boolean              = false,
    val error            : String?              = null,
) {
    /**
     * A blank code such as "  " gives false, and once discountApplied is true the button stays
     * disabled until that flag becomes false again.
     */
    val isApplyEnabled: Boolean
        get() = discountCode.isNotBlank() && !isApplyingDiscount && !discountApplied

    // Pay type 49 can only be used once a bank has been selected
    val isPayEnabled: Boolean
        get() = selectedPayTypeId != null &&
                (selectedPayTypeId != 49 || selectedBank != null) &&
                !isPaying
}
