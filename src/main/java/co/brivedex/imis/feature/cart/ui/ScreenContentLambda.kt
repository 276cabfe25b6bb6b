/*
 * Packs many screen bodies into one three-argument function object whose integer kind picks the
 * body, casting the two constructor captures and the three call arguments to whatever that body
 * expects. Kinds 0 to 12 forward to renderers from the cart, checkout, home, orders, product
 * detail, search and support features. Kind 13 picks a pager snap target between two bounds. Kind
 * 14 applies a resolved typeface span to a Spannable. Any other kind feeds a drag event into a
 * node.
 */
package co.brivedex.imis.feature.cart.ui

import android.graphics.Typeface
import android.text.Spannable
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.cart.presentation.CartUiState
import co.brivedex.imis.feature.checkout.ui.checkoutSectionCard
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.ui.renderBlogRow
import co.brivedex.imis.feature.home.ui.renderBrandRow
import co.brivedex.imis.feature.home.ui.renderCategoryRow
import co.brivedex.imis.feature.home.ui.renderMarketRow
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.ui.orderCardContent
import co.brivedex.imis.feature.orders.ui.orderDetailItem
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState
import co.brivedex.imis.feature.productdetail.ui.topBarFavoriteButton
import co.brivedex.imis.feature.search.ui.marketSearchCardBody
import co.brivedex.imis.feature.support.presentation.FaqsUiState
import co.brivedex.imis.feature.support.presentation.SupportUiState
import co.brivedex.imis.feature.support.ui.SupportScaffoldContent
import co.brivedex.imis.feature.support.ui.faqsScreenBody
import kotlin.math.abs
import kotlin.math.min

/**
 * Shared three-argument lambda; [kind] selects which body runs with the captured [first] and [second].
 */
class ScreenContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // Takes the captures in the opposite order to the primary constructor.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) : this(kind, first, second)

    /**
     * A capture or argument that does not match the kind throws ClassCastException. Kinds 1, 9, 10
     * and 12 pass second before first to their callee, and kinds 0 to 12 all read arg3 as an Int.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? =
        when (kind) {
            0 -> renderOrderNoteField(
                first as String, second as ta.c_2, arg1 as c0.t_2, arg2 as e1.o_2, arg3 as Int,
            )
            1 -> renderOrderNotesItem(
                second as ta.c_2, first as CartUiState, arg1 as e0.c_2, arg2 as e1.o_2, arg3 as Int,
            )
            2 -> checkoutSectionCard(
                first as String, second as ta.e_2, arg1 as c0.t_2, arg2 as e1.o_2, arg3 as Int,
            )
            3 -> renderCategoryRow(
                first as RichHomeSection.CategoryRow, second as ta.c_2, arg1 as c0.w0, arg2 as e1.o_2, arg3 as Int,
            )
            4 -> renderBlogRow(
                first as RichHomeSection.BlogRow, second as ta.c_2, arg1 as c0.w0, arg2 as e1.o_2, arg3 as Int,
            )
            5 -> renderBrandRow(
                first as RichHomeSection.BrandRow, second as ta.c_2, arg1 as c0.w0, arg2 as e1.o_2, arg3 as Int,
            )
            6 -> renderMarketRow(
                first as RichHomeSection.MarketRow, second as ta.c_2, arg1 as c0.w0, arg2 as e1.o_2, arg3 as Int,
            )
            7 -> orderDetailItem(
                first as q1.r_2, second as Order, arg1 as e0.c_2, arg2 as e1.o_2, arg3 as Int,
            )
            8 -> orderCardContent(
                first as Order, second as ta.a_2, arg1 as c0.t_2, arg2 as e1.o_2, arg3 as Int,
            )
            9 -> topBarFavoriteButton(
                second as ta.c_2, first as ProductDetailUiState, arg1 as c0.w0, arg2 as e1.o_2, arg3 as Int,
            )
            10 -> marketSearchCardBody(
                second as Market, first as String, arg1 as c0.t_2, arg2 as e1.o_2, arg3 as Int,
            )
            11 -> faqsScreenBody(
                first as FaqsUiState, second as ta.c_2, arg1 as c0.o0_2, arg2 as e1.o_2, arg3 as Int,
            )
            12 -> SupportScaffoldContent(
                second as ta.c_2, first as SupportUiState, arg1 as c0.o0_2, arg2 as e1.o_2, arg3 as Int,
            )
            13 -> {
                val pagerState = first as g0.y_2
                val layoutDirection = second as m3.m_2
                val velocity = arg1 as Float
                val lowerBound = arg2 as Float
                val upperBound = arg3 as Float
                // On non-vertical pagers the result of v0.g_2.r is flipped whenever the layout
                // direction is not Ltr.
                var isForward = v0.g_2.r(pagerState, velocity)
                // Non-vertical scrolling is mirrored when the layout is not left-to-right.
                if (pagerState.l().e != y.t0_2.Vertical && layoutDirection != m3.m_2.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.l().b
                // A zero page size gives a fraction of 0 instead of a division by zero; a value of
                // 130 from v0.g_2.l with a page size of 200 gives 0.65.
                val offsetFraction = if (pageSize == 0) 0.0f else v0.g_2.l(pagerState) / pageSize
                // Keeps the sign of the whole fraction, so 1.65 gives 0.65 and -1.65 gives -0.65.
                val fractionPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.q
                // 0: too slow for a fling direction, 1: positive velocity, 2: negative velocity
                var flingDirection = 0
                // A speed exactly equal to the density-scaled threshold counts as a fling;
                // anything below it leaves flingDirection at 0.
                if (!(abs(velocity) < density.w(z.k.a))) {
                    flingDirection = if (velocity > 0.0f) 1 else 2
                }
                // This default is also the answer for a negative-velocity fling, which changes
                // nothing below.
                var result = lowerBound
                if (flingDirection == 0) {
                    // The checks run in order. Past halfway (fraction 0.65), the upper bound is
                    // chosen exactly when isForward holds. Otherwise an offset at least
                    // min(density value, n()/2)/n() chooses upper when not forward. Failing both,
                    // the bound with the larger magnitude wins.
                    val snapToUpper = if (abs(fractionPart) > 0.5f) {
                        isForward
                    } else if (abs(offsetFraction) >=
                        abs(min(pagerState.q.w(g0.b0_2.a), pagerState.n() / 2.0f) / pagerState.n())
                    ) {
                        !isForward
                    } else {
                        // With lowerBound -30 and upperBound 70, 30 < 70 makes this false and the
                        // result stays -30; equal magnitudes choose upperBound.
                        !(abs(lowerBound) < abs(upperBound))
                    }
                    if (snapToUpper) {
                        result = upperBound
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        result = 0.0f
                    }
                } else {
                    // A positive fling always takes the upper bound, whatever the current offset.
                    result = upperBound
                }
                result
            }
            14 -> {
                val spannable = first as Spannable
                val intrinsicsHolder = second as c6.b_2
                val spanStyle = arg1 as a3.h0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                // Null weight falls back to e3.t_2.h and null style to 0 before the font family is
                // resolved.
                val fontWeight = spanStyle.c ?: e3.t_2.h
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val intrinsics = intrinsicsHolder.e as i3.c_2
                val result = (intrinsics.e as e3.k).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A result that is not an e3.e0_2 is wrapped together with the previous
                // intrinsics.j. The wrapper is stored back so the next resolution chains onto it,
                // and the typeface is read from its g field.
                val typeface = if (result !is e3.e0_2) {
                    val entry = a1.g8_2(result, intrinsics.j)
                    intrinsics.j = entry
                    entry.g as Typeface
                } else {
                    result.d as Typeface
                }
                // The span covers start up to end on the same Spannable, and the branch returns
                // Unit.
                spannable.setSpan(d3.b_2(1, typeface), start, end, 33)
                Unit
            }
            else -> {
                val node = first as y.d0_2
                val velocityTracker = second as k2.d_2
                val down = arg1 as j2.u_2
                val change = arg2 as j2.u_2
                val overSlop = arg3 as w1.a_2
                // node.A is reset on every event, including ones that node.u rejects.
                node.A = 0L
                // Everything below runs only when node.u accepts the down event.
                if (node.u.invoke(down) as Boolean) {
                    if (!node.z) {
                        // node.x is created once and reused on later events.
                        if (node.x == null) {
                            node.x = h2.c_2.a(Int.MAX_VALUE, 6, null)
                        }
                        // z is set before kb.y_2.w is called, so later events skip that call while
                        // z stays true.
                        node.z = true
                        kb.y_2.w(node.B0(), null, null, y.c0_2(node, null), 3)
                    }
                    // The down event is added to the velocity tracker before the delta is sent.
                    d8.a_2.d(velocityTracker, down, 0L)
                    // Delta combines the change's c field with the overSlop value.
                    val delta = w1.a_2.d(change.c, overSlop.a)
                    node.x?.k(y.n_2(delta))
                }
                Unit
            }
        }
}
