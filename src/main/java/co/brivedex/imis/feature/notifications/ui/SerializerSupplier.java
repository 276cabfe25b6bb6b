/*
 * Places thirty no-argument outcomes behind a single class, chosen by an integer index fixed at
 * construction. Indexes 0 to 22 return no-op values from notification, product detail, profile,
 * search and survey screen helpers, and 23 throws. Indexes 24 to 28 return order DTO
 * childSerializer or childListSerializer results, and every other value returns
 * OrderStatusesResponseDto.childSerializer().
 */
package co.brivedex.imis.feature.notifications.ui;

import co.brivedex.imis.feature.orders.data.remote.dto.OrderDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderPayTypeFilterDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusFilterDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusesResponseDto;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailRouteKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.feature.search.ui.SearchRouteKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;

import ta.a_2;

public final class SerializerSupplier implements a_2 {
    /**
     * invoke reads this field on every call, and it is final, so the choice cannot change after
     * construction.
     */
    public final int index;

    /**
     * Any int is accepted with no range check, so an out-of-range index is only seen in invoke,
     * where it falls to the default branch.
     */
    public SerializerSupplier(int i) {
        this.index = i;
    }

    // Dispatches to the lambda body selected by index.
    @Override
    public final Object invoke() {
        // For example, new SerializerSupplier(5).invoke() returns IntroduceRouteKt.noOpCallback(),
        // while new SerializerSupplier(23).invoke() throws IllegalStateException instead of
        // returning.
        switch (this.index) {
            case 0:
                return NotificationsScreenKt.noOpCallback();
            case 1:
                return ProductDetailRouteKt.noOpCallback();
            case 2:
                return ProductDetailScreenKt.noOpCallback();
            case 3:
                return ProductDetailScreenKt.noOpHandler();
            case 4:
                return ProductDetailScreenKt.noOpListener();
            case 5:
                return IntroduceRouteKt.noOpCallback();
            case 6:
                return ProfileRouteKt.noOpCallback();
            case 7:
                return ProfileRouteKt.noOpHandler();
            case 8:
                return ProfileRouteKt.noOpListener();
            case 9:
                return ProfileRouteKt.noOpAction();
            case 10:
                return ProfileRouteKt.noOpBlock();
            case 11:
                return ProfileRouteKt.noOpFunction();
            case 12:
                return ProfileRouteKt.noOpLambda();
            case 13:
                return ProfileScreenKt.noOpCallback();
            case 14:
                return ProfileScreenKt.noOpHandler();
            case 15:
                return ProfileScreenKt.noOpListener();
            case 16:
                return ProfileScreenKt.noOpAction();
            case 17:
                return ProfileScreenKt.noOpBlock();
            case 18:
                return ProfileScreenKt.noOpFunction();
            case 19:
                return ProfileScreenKt.noOpLambda();
            case 20:
                return SearchRouteKt.noOpCallback();
            case 21:
                return SearchScreenKt.noOpCallback();
            case 22:
                return SurveyScreenKt.noOpCallback();
            case 23:
                // This case never returns a value, so a caller built with index 23 gets the
                // exception on every invoke.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24:
                return OrderDto.childSerializer();
            case 25:
                return OrderDto.childListSerializer();
            case 26:
                return OrderListResponseDto.childListSerializer();
            case 27:
                return OrderPayTypeFilterDto.childListSerializer();
            case 28:
                return OrderStatusFilterDto.childListSerializer();
            // Catches index 29 and also any negative or larger value, such as -1 or 40. These
            // never fail, and all of them yield OrderStatusesResponseDto.childSerializer().
            default:
                return OrderStatusesResponseDto.childSerializer();
        }
    }
}
