/*
 * Selects one of thirty screen functions by a numeric variant and calls it with a stored content
 * value plus the two values invoke receives. The constructor fixes variant and content. invoke
 * casts its arguments once, then the switch forwards content, the composer and the unboxed flags
 * unchanged and returns the callee's result. Every case passes the same three arguments, so all
 * targets share one parameter shape, even though they live in different feature screens.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.blog.ui.BlogPostDetailRouteKt;
import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.OrderTrackingRouteKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDescriptionScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.support.ui.FaqsScreenKt;

import app.ui.runtime.o_2;

public final class ScreenIndexLambda implements ta.e_2 {

    /**
     * The same value goes to whichever function variant selects; it is never called or changed
     * here.
     */
    public final ta.a_2 content;
    public final int variant;

    /**
     * The meaning of variant is positional: 0 selects AddressFormScreenKt.navigationIcon, while
     * 29, or any number outside 0 to 28, selects FaqsScreenKt.faqsScaffoldContent.
     */
    public ScreenIndexLambda(int variant, ta.a_2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // Both casts run before the switch. Every variant fails with a ClassCastException if
        // composerValue or flagsValue has the wrong type, and with a NullPointerException if
        // flagsValue is null.
        o_2 composer = (o_2) composerValue;
        int intValue = ((Integer) flagsValue).intValue();
        // Inserting or removing a case shifts every later index, so callers that pass a number
        // would reach a different screen function.
        switch (this.variant) {
            case 0:
                return AddressFormScreenKt.navigationIcon(this.content, composer, intValue);
            case 1:
                return AddressesScreenKt.BackNavigationIcon(this.content, composer, intValue);
            case 2:
                return BlogPostDetailRouteKt.renderBackButton(this.content, composer, intValue);
            case 3:
                return BlogScreenKt.backButtonContent(this.content, composer, intValue);
            case 4:
                return CartScreenKt.renderNavigationIcon(this.content, composer, intValue);
            case 5:
                return BrandsRouteKt.navigationIcon(this.content, composer, intValue);
            case 6:
                return CatalogScreenKt.navigationIcon(this.content, composer, intValue);
            case 7:
                return CategoriesScreenKt.renderNavigationIcon(this.content, composer, intValue);
            case 8:
                return CheckoutScreenKt.checkoutButtonContent(this.content, composer, intValue);
            case 9:
                return FavoritesScreenKt.renderNavigateBackButton(this.content, composer, intValue);
            case 10:
                return NotificationsScreenKt.backNavigationIcon(this.content, composer, intValue);
            case 11:
                return OrderDetailScreenKt.backButton(this.content, composer, intValue);
            case 12:
                return OrderTrackingRouteKt.BackButton(this.content, composer, intValue);
            case 13:
                return OrdersScreenKt.navigationIcon(this.content, composer, intValue);
            case 14:
                return PaymentScreenKt.backNavigationIcon(this.content, composer, intValue);
            case 15:
                return ProductCommentsScreenKt.ProductCommentsTopBarAction(this.content, composer, intValue);
            // Cases 15 and 16 both target ProductCommentsScreenKt, picking its top-bar action or
            // its submit button.
            case 16:
                return ProductCommentsScreenKt.SubmitCommentButton(this.content, composer, intValue);
            case 17:
                return ProductDescriptionScreenKt.ProductDescriptionNavigation(this.content, composer, intValue);
            case 18:
                return ProductDetailScreenKt.dismissableContent(this.content, composer, intValue);
            case 19:
                return ProductFeaturesScreenKt.invokeBackButton(this.content, composer, intValue);
            case 20:
                return ProductQuestionsScreenKt.bottomSheetContent(this.content, composer, intValue);
            // Like 15 and 16, cases 20 and 21 pick two functions from one screen,
            // ProductQuestionsScreenKt.
            case 21:
                return ProductQuestionsScreenKt.submitButton(this.content, composer, intValue);
            case 22:
                return SendCommentScreenKt.backIcon(this.content, composer, intValue);
            case 23:
                return SendQuestionScreenKt.navigationIcon(this.content, composer, intValue);
            case 24:
                return SearchScreenKt.renderSearchBarNavigation(this.content, composer, intValue);
            // Cases 24 and 25 are the two SearchScreenKt entries.
            case 25:
                return SearchScreenKt.renderSearchTopBar(this.content, composer, intValue);
            case 26:
                return ChatScreenKt.navigateBackButton(this.content, composer, intValue);
            case 27:
                return ContactUsRouteKt.backNavigationIcon(this.content, composer, intValue);
            case 28:
                return FaqsScreenKt.faqsTopAppBarContent(this.content, composer, intValue);
            // Catches 29 and every other value, including negatives; variant 28 and this branch
            // both call into FaqsScreenKt.
            default:
                return FaqsScreenKt.faqsScaffoldContent(this.content, composer, intValue);
        }
    }
}
