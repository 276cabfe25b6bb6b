package co.brivedex.imis.feature.checkout.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.feature.cart.domain.model.CartItem;
import co.brivedex.imis.feature.checkout.domain.model.SavedOrderResult;
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod;

import coroutines.Continuation;

import java.util.List;

/** The data the checkout flow needs: delivery-method options and order submission. */
public interface CheckoutRepository {

    /** Delivery-method options. */
    Object getSendingMethods(
            Continuation<? super AppResult<? extends List<SendingMethod>>> continuation);

    /** Submits the order; {@code couponId} may be {@code null}. */
    Object saveOrder(
            int addressId,
            int sendingMethodId,
            String deliveryDate,
            String deliveryTime,
            String note,
            Integer couponId,
            List<CartItem> items,
            Continuation<? super AppResult<SavedOrderResult>> continuation);
}
