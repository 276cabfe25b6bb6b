package co.brivedex.imis.feature.checkout.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.checkout.data.remote.CheckoutApi
import co.brivedex.imis.feature.checkout.data.remote.dto.DeliveryDayDto
import co.brivedex.imis.feature.checkout.data.remote.dto.OrderProductRequestDto
import co.brivedex.imis.feature.checkout.data.remote.dto.OrderVarietyAttributeDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SaveOrderRequestDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SendingMethodDto
import co.brivedex.imis.feature.checkout.data.remote.dto.TimeSlotDto
import co.brivedex.imis.feature.checkout.domain.model.DeliveryDay
import co.brivedex.imis.feature.checkout.domain.model.SavedOrderResult
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import co.brivedex.imis.feature.checkout.domain.model.TimeSlot

/** The data the checkout flow needs: delivery-method options and order submission. */
interface CheckoutRepository {
    /** Delivery-method options. */
    suspend fun getSendingMethods(): AppResult<List<SendingMethod>>
    /** Submits the order; {@code discountCode} may be {@code null}. */
    suspend fun saveOrder(addressId: Int, sendingMethod: Int, description: String?, deliveryTime: String?, discountCode: String?, marketId: Int?, items: List<CartItem>): AppResult<SavedOrderResult>
}
