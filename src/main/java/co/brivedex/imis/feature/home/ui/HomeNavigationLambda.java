/*
 * Turns a single c_2 value into a no-argument callback for actions across several screens: home,
 * notifications, orders, payment, product detail, search, startup and support chat. invoke
 * switches on index, calls the matching static function with only the captured value and returns
 * its result. Indices 0 to 5 go to home, 6 and 7 to notifications, 8 and 9 to orders, 10 to 13 to
 * payment, 14 to 18 to product detail, 19 to 21 to search, 22 to 28 to startup, and any other
 * value to chat retry.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;

import kotlin.jvm.functions.Function0;

import ta.c_2;

/**
 * Screen actions that only need the event callback, selected by {@link #index}.
 */
public final class HomeNavigationLambda implements Function0 {
    public final int index;
    public final c_2 scope;

    /**
     * The index is fixed at construction, so one instance always runs the same action.
     */
    public HomeNavigationLambda(c_2 actionSlot, int i) {
        this.index = i;
        this.scope = actionSlot;
    }

    @Override
    public final Object invoke() {
        // Index 17 calls the product detail add-to-cart function; index 29, or any negative value,
        // reaches the default branch.
        switch (this.index) {
            case 0:
                return HomeScreenKt.onAmazingRowAction$lambda$24$lambda$21$lambda$20(this.scope);
            case 1:
                return HomeScreenKt.onBrandRowAction$lambda$16$lambda$13$lambda$12(this.scope);
            case 2:
                return HomeScreenKt.invokeProductRowAction$lambda$10$lambda$7$lambda$6(this.scope);
            case 3:
                return HomeScreenKt.onMarketRowAction$lambda$22$lambda$19$lambda$18(this.scope);
            case 4:
                return HomeScreenKt.homeHeaderAction(this.scope);
            case 5:
                return HomeScreenKt.onHomeScreenSecondaryAction(this.scope);
            // From index 6 on, the cases leave the home screen and call other screens' functions.
            case 6:
                return NotificationsScreenKt.renderNotificationDetail$lambda$12$lambda$10$lambda$9(this.scope);
            case 7:
                return NotificationsScreenKt.onNotificationDetailAction(this.scope);
            case 8:
                return OrdersScreenKt.onOrdersAction(this.scope);
            case 9:
                return OrdersScreenKt.onOrderDetailAction(this.scope);
            case 10:
                return PaymentScreenKt.onPaymentResultAction(this.scope);
            case 11:
                return PaymentScreenKt.onPaymentErrorAction(this.scope);
            case 12:
                return PaymentScreenKt.onPaymentRetryClick$lambda$18$lambda$17$lambda$16(this.scope);
            case 13:
                return PaymentScreenKt.onPaymentMethodSelected$lambda$18$lambda$16$lambda$15$lambda$12$lambda$10$lambda$9(this.scope);
            case 14:
                return ProductDetailScreenKt.incrementQty$lambda$75$lambda$73$lambda$72(this.scope);
            case 15:
                return ProductDetailScreenKt.decrementQty$lambda$68$lambda$66$lambda$65(this.scope);
            case 16:
                return ProductDetailScreenKt.removeFromCart$lambda$47$lambda$45$lambda$44(this.scope);
            case 17:
                return ProductDetailScreenKt.addToCart$lambda$40$lambda$38$lambda$37(this.scope);
            case 18:
                return ProductDetailScreenKt.toggleBookmark$lambda$29$lambda$28$lambda$24(this.scope);
            case 19:
                return SearchScreenKt.retryMarketsAction(this.scope);
            case 20:
                return SearchScreenKt.RenderTabChip$lambda$50$lambda$49(this.scope);
            case 21:
                return SearchScreenKt.RenderTabChip$lambda$54$lambda$53(this.scope);
            case 22:
                return StartupScreenKt.dismissOptionalUpdateAction$lambda$30$lambda$28(this.scope);
            case 23:
                return StartupScreenKt.onStartupErrorRetry(this.scope);
            case 24:
                return StartupScreenKt.onStartupLoadingRetry(this.scope);
            case 25:
                return StartupScreenKt.cancelDownload$lambda$17$lambda$16(this.scope);
            case 26:
                return StartupScreenKt.downloadApk$lambda$14$lambda$12(this.scope);
            case 27:
                return StartupScreenKt.openFallbackUpdate$lambda$8$lambda$7$0(this.scope);
            case 28:
                return StartupScreenKt.dontShowOptionalUpdateAgain$lambda$25$lambda$23(this.scope);
            // Callers reach chat retry through any unlisted index, so giving a new case such an
            // index would redirect those callers away from chat.
            default:
                return ChatScreenKt.retryLoad$lambda$13$lambda$12(this.scope);
        }
    }
}
