/*
 * Runs one action with no arguments, picked by variant, on the two captured values arg1 and arg2.
 * Variants 0 to 5 do their work inline. Variants 6 to 28 forward both values to screen-level
 * functions and return what those functions return. Any variant outside 0 to 28 reaches
 * openLoginScreen. Every cast happens inside invoke, so a variant paired with values of the wrong
 * types fails only when the function is called.
 */
package app.ui.lambdas

import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.BottomTab
import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.ui.BlogScreenKt
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt
import co.brivedex.imis.feature.home.domain.model.HomeBlogPost
import co.brivedex.imis.feature.home.domain.model.HomeBrand
import co.brivedex.imis.feature.home.domain.model.HomeMarket
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.ui.HomeScreenKt
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt
import co.brivedex.imis.feature.profile.presentation.ProfileUiState
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt
import co.brivedex.imis.feature.startup.ui.StartupScreenKt
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel
import co.brivedex.imis.feature.support.ui.ChatRouteKt
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt
import co.brivedex.imis.feature.survey.presentation.SurveyUiState
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt
import co.brivedex.imis.navigation.MainShellKt
import co.brivedex.imis.navigation.MainShellViewModel
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import java.util.LinkedHashMap
import java.util.regex.Matcher

// The variant selects which captured action runs on invoke
class DispatchFunction0 : ta.a_2<Any?> {
    val variant: Int
    val arg1: Any?
    val arg2: Any?

    constructor(arg2: kb.v_2, arg1: zc) {
        this.variant = 4
        this.arg2 = arg2
        this.arg1 = arg1
    }

    constructor(variant: Int, arg1: Any?, arg2: Any?) {
        this.variant = variant
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Variants 0 and 4 return true, 1 and 3 return unit and 2 returns a map; 5 and the forwarding
     * branches pass on the callee's result.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val sheetState = arg1 as k9_2
                val scope = arg2 as kb.v_2
                // kb.y_2.w runs only when the check on PartiallyExpanded returns true, yet the
                // branch returns true in both cases.
                if (sheetState.d.d.invoke(l9_2.PartiallyExpanded) as Boolean) {
                    kb.y_2.w(scope, null, null, c6_2(sheetState, null, 7), 3)
                }
                true
            }

            1 -> {
                val item = arg1 as qa_2
                val holder = arg2 as p3_2
                // Compared with equals. When item already equals holder.a, nothing runs. Otherwise
                // F0 gets holder.b and h4_2(3, item), and s is called only if holder.c and its a
                // are both non-null.
                if (item != holder.a) {
                    fa.n_2.F0(holder.b, h4_2(3, item))
                    holder.c?.let { scope ->
                        scope.a?.s(scope, null)
                    }
                }
                ea.a0_2.a
            }

            2 -> {
                // Maps every alternative JSON name to its element index, rejecting duplicates
                val descriptor = arg1 as wb.g_2
                val json = arg2 as zb.c_2
                val map = LinkedHashMap<String, Int>()
                ac.o_2.j(descriptor, json)
                val count = descriptor.d()
                for (index in 0 until count) {
                    val matching = ArrayList<Any?>()
                    // Only zb.u_2 annotations on the element count. An element with none, or with
                    // two or more, gets null below and adds no names.
                    for (annotation in descriptor.h(index)) {
                        if (annotation is zb.u_2) {
                            matching.add(annotation)
                        }
                    }
                    val namesAnnotation = (if (matching.size == 1) matching[0] else null) as zb.u_2?
                    if (namesAnnotation != null) {
                        // A null names list is skipped, the same as a missing annotation.
                        val names = namesAnnotation.names()
                        if (names != null) {
                            for (name in names) {
                                // The label depends only on the descriptor kind, so it is the same
                                // for every name: enum value when c() equals wb.i_2.g, property
                                // otherwise.
                                val curVal = if (descriptor.c() == wb.i_2.g) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Duplicates are caught across elements and within one list. If
                                // elements 0 and 2 both declare a, the error at index 2 names
                                // element 0, found through fa.x_2.F. A list that repeats a name
                                // fails naming the same element twice.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '$name' for $curVal ${descriptor.e(index)} is already one of the names for $curVal ${descriptor.e((fa.x_2.F(name, map) as Number).toInt())} in $descriptor"
                                    throw ac.n_2(message)
                                }
                                // LinkedHashMap keeps the names in element order, then in list
                                // order.
                                map[name] = index
                            }
                        }
                    }
                }
                // An empty result is replaced by fa.t_2.d instead of returning the empty
                // LinkedHashMap.
                if (map.isEmpty()) fa.t_2.d else map
            }

            3 -> {
                val listener = arg1 as b1.t0_2
                val manager = arg2 as AccessibilityManager
                // The state listener is always removed, and g, when non-null, is removed as a
                // touch-exploration listener. h goes to b1.q0_2.b only when SDK_INT is 33 or
                // higher, so on older devices it is not passed on even if set.
                manager.removeAccessibilityStateChangeListener(listener)
                listener.g?.let { touchListener ->
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    listener.h?.let { observer ->
                        b1.q0_2.b(manager, b1.p0_2.j(observer))
                    }
                }
                ea.a0_2.a
            }

            4 -> {
                val scope = arg2 as kb.v_2
                val target = arg1 as zc
                kb.y_2.w(scope, null, null, b1.x_2(target, null, 0), 3)
                true
            }

            5 -> {
                val regex = arg1 as bb.o_2
                val input = arg2 as CharSequence
                // regex.d serves as a java.util.regex.Pattern here. The Matcher covers the whole
                // input, and j receives it together with start 0 and the input.
                val matcher: Matcher = regex.d.matcher(input)
                va.a_2.j(matcher, 0, input)
            }

            // From here each branch only casts and forwards, and the argument order follows each
            // callee. Variants 22, 23, 26 and 27 pass the state or view model first, and 25 passes
            // the snackbar controller first.
            6 -> BlogScreenKt.postClickAction(arg1 as ta.c_2<*, *>, arg2 as BlogPost)
            7 -> CatalogScreenKt.selectCategory(arg1 as ta.c_2<*, *>, arg2 as Category)
            8 -> CatalogScreenKt.showAttributeSheet(arg1 as ta.c_2<*, *>, arg2 as ProductAttributeDef)
            // Variants 9 and 21 take a ta.e_2 first, not the ta.c_2 that their neighbours take.
            9 -> CatalogScreenKt.applyPriceRange(arg1 as ta.e_2<*, *, *>, arg2 as e1.g1_2<*>)
            10 -> CatalogScreenKt.pickSortOption(arg1 as ta.c_2<*, *>, arg2 as SortOption)
            11 -> CheckoutScreenKt.onDeliveryIntervalPicked(arg1 as ta.c_2<*, *>, arg2 as DeliveryInterval)
            12 -> CheckoutScreenKt.onAddressPicked(arg1 as ta.c_2<*, *>, arg2 as Address)
            13 -> HomeScreenKt.onBrandClicked(arg1 as ta.c_2<*, *>, arg2 as HomeBrand)
            14 -> HomeScreenKt.onMarketCardTapped(arg1 as ta.c_2<*, *>, arg2 as HomeMarket)
            15 -> HomeScreenKt.onBlogPostTapped(arg1 as ta.c_2<*, *>, arg2 as HomeBlogPost)
            16 -> HomeScreenKt.blogRowSection(arg1 as ta.c_2<*, *>, arg2 as RichHomeSection.BlogRow)
            17 -> HomeScreenKt.onQuickAccessItemTapped(arg1 as ta.c_2<*, *>, arg2 as HomeQuickItem)
            18 -> MarketDetailRouteKt.onMarketProductClick(arg1 as ta.c_2<*, *>, arg2 as MarketProduct)
            19 -> NotificationsScreenKt.confirmMarkAllRead(arg1 as ta.c_2<*, *>, arg2 as e1.g1_2<*>)
            20 -> NotificationsScreenKt.notificationClickAction(arg1 as ta.c_2<*, *>, arg2 as AppNotification)
            21 -> ProductDetailScreenKt.onVarietySelected(arg1 as ta.e_2<*, *, *>, arg2 as ProductVariety)
            22 -> ProductDetailScreenKt.loadProduct(arg1 as ProductDetailUiState, arg2 as ta.c_2<*, *>)
            23 -> ProfileScreenKt.invokeShowAvatarPickerIfUser(arg1 as ProfileUiState, arg2 as e1.g1_2<*>)
            24 -> StartupScreenKt.openMarketLink(arg1 as ta.c_2<*, *>, arg2 as AppMarketLink)
            25 -> ChatRouteKt.showInvalidAttachmentSnackbar(arg1 as ImisSnackbarController, arg2 as Context)
            26 -> ContactUsRouteKt.submitForm(arg1 as ContactUsViewModel, arg2 as Context)
            27 -> SurveyScreenKt.onSubmitOrNext(arg1 as SurveyUiState, arg2 as ta.c_2<*, *>)
            // Variant 28 and the default both use j5.b0_2 but in opposite positions: first for
            // navigateToTab, second for openLoginScreen.
            28 -> MainShellKt.navigateToTab(arg1 as j5.b0_2, arg2 as BottomTab)
            else -> MainShellKt.openLoginScreen(arg1 as MainShellViewModel, arg2 as j5.b0_2)
        }
    }
}
