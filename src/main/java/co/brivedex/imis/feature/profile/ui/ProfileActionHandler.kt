/*
 * Implements a one-argument callback whose behaviour is chosen by an integer case index fixed at
 * construction, with two captured values carried alongside it. Each call to invoke casts the
 * captured values and the call argument to the types that case expects, then runs that case's
 * body. Cases 0 to 10 and 27 to 28 forward everything to a top-level or DAO function. Other cases
 * run inline: shutting down a recomposer, resolving and caching a typeface, placing measured
 * children, configuring navigation options, merging link styles, building a text-highlight path
 * and moving a lifecycle observer. Most inline cases return a0_2.a, but several return a newly
 * built c0.e1_2 or another object instead.
 */
package co.brivedex.imis.feature.profile.ui

import app.ui.lambdas.da_2
import app.ui.lambdas.g8_2
import app.ui.lambdas.h4_2
import app.ui.lambdas.q5_2
import converter.n0_2
import converter.o0_2
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import androidx.room.m0_2
import co.brivedex.imis.core.database.cart.CartItemDao_Impl
import co.brivedex.imis.core.database.cart.CartItemEntity
import co.brivedex.imis.core.database.home.HomeSectionDao_Impl
import co.brivedex.imis.core.ui.component.ImisBankOption
import co.brivedex.imis.feature.search.presentation.SearchUiState
import co.brivedex.imis.feature.search.ui.SearchScreenKt
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel
import co.brivedex.imis.feature.support.presentation.FaqsUiState
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt
import co.brivedex.imis.feature.support.ui.FaqsScreenKt
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.presentation.SurveyListUiState
import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt
import co.brivedex.imis.feature.wallet.presentation.WalletUiState
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt
import co.brivedex.imis.navigation.ImisNavHostKt
import app.ui.runtime.b3_2
import app.ui.runtime.d2_2
import app.ui.runtime.e1_2
import app.ui.runtime.g1_2
import app.ui.runtime.h2_2
import app.ui.runtime.n1_2
import app.ui.runtime.q1_2
import e3.c0_2
import e3.d0_2
import e3.e0_2
import e3.f0_2
import e3.j_2
import ea.a0_2
import f0.q0_2
import g0.n_2
import h8.t_2
import j5.p0_2
import java.util.concurrent.CancellationException
import k0.a1_2
import k0.v0_2
import k0.v1_2
import k0.w1_2
import app.nav.i_2
import n2.c1_2
import nb.d1_2
import r.g0_2
import r.h0_2

/**
 * Single callback object shared by several call sites; [dispatchIndex] selects which
 * captured body runs, with [receiver] and [extraArg] holding the captured values.
 */
class ProfileActionHandler(
    val dispatchIndex: Int,
    val receiver: Any?,
    val extraArg: Any?,
) : ta.c_2 {

    /**
     * Fixes case 21 and stores range as receiver and interactionState as extraArg, which is the
     * order the casts in that branch expect.
     */
    constructor(textState: w1_2, range: a3.e_2, interactionState: v0_2) : this(21, range, interactionState)

    /**
     * Fixes case 7 with question as receiver and onAnswer as extraArg; branch 7 passes them to
     * onAnswerChanged in the opposite order, callback first.
     */
    constructor(onAnswer: ta.c_2, question: SurveyQuestion) : this(7, question, onAnswer)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (dispatchIndex) {
        // Cases 0 to 10 only unpack the captured pair, add p1 and return whatever the target
        // function returns; none of them touches shared state here.
        0 -> AvatarPickerKt.onPickerResult(receiver as Context, extraArg as ta.c_2, p1 as t_2)
        1 -> AvatarPickerKt.onPermissionResult(receiver as g1_2, extraArg as e.k, p1 as Boolean)
        2 -> EditProfileScreenKt.onOptionSelected(receiver as List<*>, extraArg as e1_2, p1 as Int?)
        3 -> SearchScreenKt.searchResultsContent(receiver as SearchUiState, extraArg as ta.c_2, p1 as e0.q)
        4 -> ContactUsRouteKt.onAttachmentPicked(receiver as Context, extraArg as ContactUsViewModel, p1 as Uri)
        5 -> FaqsScreenKt.faqsListContent(receiver as FaqsUiState, extraArg as ta.c_2, p1 as e0.q)
        6 -> SurveyListScreenKt.surveyListContent(receiver as SurveyListUiState, extraArg as ta.c_2, p1 as e0.q)
        // Argument order differs from storage order: extraArg holds the answer callback and
        // receiver holds the question.
        7 -> SurveyScreenKt.onAnswerChanged(extraArg as ta.c_2, receiver as SurveyQuestion, p1 as String)
        8 -> WalletScreenKt.onBankSelected(receiver as WalletUiState, extraArg as ta.c_2, p1 as ImisBankOption)
        9 -> WalletScreenKt.walletListContent(receiver as o5.b_2, extraArg as WalletUiState, p1 as e0.q)
        10 -> ImisNavHostKt.buildGraph(receiver as j5.b0_2, extraArg as String, p1 as j5.z_2)
        11 -> {
            val state = receiver as e1.z_2
            val onChange = extraArg as h0_2?
            state.A(p1)
            if (onChange != null) {
                onChange.a(p1)
            }
            a0_2.a
        }
        // Records why the recomposer stopped and marks it shut down; both writes happen inside one
        // synchronized block on recomposer.b, so no reader holding that lock sees d set without
        // the ShutDown state, or the reverse.
        12 -> {
            val recomposer = receiver as h2_2
            var cause = extraArg as Throwable?
            var suppressed = p1 as Throwable?
            synchronized(recomposer.b) {
                // With no cause, p1 is ignored entirely and d becomes null. With a cause, a
                // CancellationException in p1 is dropped, and any other throwable is handed to
                // m0_2.s together with the cause before the cause is stored.
                if (cause != null) {
                    if (suppressed != null) {
                        if (suppressed is CancellationException) {
                            suppressed = null
                        }
                        if (suppressed != null) {
                            m0_2.s(cause, suppressed)
                        }
                    }
                } else {
                    cause = null
                }
                recomposer.d = cause
                val stateFlow: d1_2 = recomposer.t
                // The state flow t is given d2_2.ShutDown through l with null as the first
                // argument; this runs under the same lock as the write to d.
                stateFlow.l(null, d2_2.ShutDown)
            }
            a0_2.a
        }
        // Resolves a typeface for request. Only an e3.m_2 family goes through the font-list
        // matching below; any other family leaves result null and is handled by the platform
        // fallback further down. The path is: filter fonts by exact weight, else pick the nearest
        // weight by rules that depend on the requested weight, then load through the cache.
        13 -> {
            val resolver = receiver as e3.k
            val request = extraArg as c0_2
            val onAsyncCompletion = p1 as ta.c_2
            val typefaceAdapter = resolver.d
            val platformLoader = resolver.a
            val createDefaultTypeface: h4_2 = resolver.f
            val fontFamily: j_2 = request.a
            var result: Any?
            if (fontFamily !is e3.m_2) {
                result = null
            } else {
                var fonts: List<*> = fontFamily.f
                val weight = request.b
                val style = request.c
                // First pass keeps each font whose weight equals request.b, and only while the
                // request's style c is 0; with any other style this list stays empty.
                var matching = ArrayList<Any?>(fonts.size)
                for (index in 0 until fonts.size) {
                    val font = fonts[index]
                    if ((font as e3.z_2).b == weight && style == 0) {
                        matching.add(font)
                    }
                }
                // When the exact pass found nothing, sameStyle takes every font if style is 0 and
                // none otherwise; fonts is replaced only when sameStyle is non-empty, so with a
                // non-zero style the full list is kept.
                if (matching.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if (style == 0) {
                            sameStyle.add(font)
                        }
                    }
                    if (!sameStyle.isEmpty()) {
                        fonts = sameStyle
                    }
                    // No exact weight: pick the nearest one, preferring lighter or heavier
                    // weights depending on where the requested weight lies.
                    val comparedToNormal = weight.a(e3.t_2.e)
                    val targetWeight = weight.d
                    // Weight below e3.t_2.e: the scan tracks the largest candidateWeight below
                    // targetWeight and the smallest at or above it, stopping early on an exact
                    // match. Example: target 300 with candidates 100, 200 and 500 gives lighter
                    // 200 and heavier 500.
                    if (comparedToNormal < 0) {
                        var lighter: e3.t_2? = null
                        var heavier: e3.t_2? = null
                        for (index in 0 until fonts.size) {
                            val candidate = (fonts[index] as e3.z_2).b
                            val candidateWeight = candidate.d
                            if (candidateWeight < targetWeight) {
                                if (lighter == null || candidateWeight > lighter.d) {
                                    lighter = candidate
                                }
                            } else {
                                if (candidateWeight <= targetWeight) {
                                    lighter = candidate
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || candidateWeight < heavier.d) {
                                    heavier = candidate
                                }
                            }
                        }
                        // This branch prefers the lighter neighbour and uses the heavier one only
                        // when no candidate lies below the target; in the example above 200 is
                        // chosen.
                        if (lighter == null) {
                            lighter = heavier
                        }
                        // Every font with the chosen weight is collected, so several styles of one
                        // weight can all match; if no candidate was found at all, the comparison
                        // is against null and matching stays empty.
                        matching = ArrayList(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as e3.z_2).b == lighter) {
                                matching.add(font)
                            }
                        }
                    } else {
                        val medium = e3.t_2.f
                        // Weight above e3.t_2.f: the same neighbour scan runs, but the heavier
                        // neighbour wins whenever one exists. Example: target 700 with candidates
                        // 400 and 900 picks 900, and with only 400 present it picks 400.
                        if (weight.a(medium) > 0) {
                            var lighter: e3.t_2? = null
                            var heavier: e3.t_2? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as e3.z_2).b
                                val candidateWeight = candidate.d
                                if (candidateWeight < targetWeight) {
                                    if (lighter == null || candidateWeight > lighter.d) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateWeight < heavier.d) {
                                        heavier = candidate
                                    }
                                }
                            }
                            if (heavier != null) {
                                lighter = heavier
                            }
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as e3.z_2).b == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            // Weight from e to f inclusive: the first scan considers only
                            // candidates whose weight is at most medium's, preferring the nearest
                            // at or above the target and falling back to the nearest below.
                            var lighter: e3.t_2? = null
                            var heavier: e3.t_2? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as e3.z_2).b
                                if (candidate.d <= medium.d) {
                                    val candidateWeight = candidate.d
                                    if (candidateWeight < targetWeight) {
                                        if (lighter == null || candidateWeight > lighter.d) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateWeight < heavier.d) {
                                            heavier = candidate
                                        }
                                    }
                                }
                            }
                            if (heavier != null) {
                                lighter = heavier
                            }
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as e3.z_2).b == lighter) {
                                    matching.add(font)
                                }
                            }
                            // If nothing at or below medium matched, a second scan considers only
                            // candidates at or above medium, again preferring the heavier
                            // neighbour. Example: when every font is heavier than medium, the
                            // first scan selects nothing and this scan picks the lightest of them
                            // that is at or above the target, if any.
                            if (matching.isEmpty()) {
                                val minimum = e3.t_2.f
                                var closestLighter: e3.t_2? = null
                                var closestHeavier: e3.t_2? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as e3.z_2).b
                                    if (minimum == null || candidate.d >= minimum.d) {
                                        val candidateWeight = candidate.d
                                        if (candidateWeight < targetWeight) {
                                            if (closestLighter == null || candidateWeight > closestLighter.d) {
                                                closestLighter = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                closestLighter = candidate
                                                closestHeavier = closestLighter
                                                break
                                            }
                                            if (closestHeavier == null || candidateWeight < closestHeavier.d) {
                                                closestHeavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (closestHeavier != null) {
                                    closestLighter = closestHeavier
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as e3.z_2).b == closestLighter) {
                                        matching.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                // Only the first matching font is loaded. The lookup runs under lock g: cache e is
                // checked first, then cache f; a hit in either skips the platform load, and a hit
                // whose stored value is null yields a null typeface.
                val cache: g8_2 = typefaceAdapter.a
                val loaded: ea.j_2
                if (matching.size > 0) {
                    val font = matching[0] as e3.z_2
                    val lock = cache.g as q8.g_2
                    var typeface: Any? = null
                    run load@{
                        synchronized(lock) {
                            val key = e3.f_2(font)
                            var entry = (cache.e as r.r_2).a(key) as e3.e_2?
                            if (entry == null) {
                                entry = (cache.f as g0_2).g(key) as e3.e_2?
                            }
                            if (entry != null) {
                                typeface = entry.a
                                return@load
                            }
                        }
                        // The platform load runs after the lock is released. Any Exception from it
                        // is replaced by the default typeface built from the request, so a failing
                        // font still produces a value.
                        typeface = try {
                            platformLoader.b(font)
                        } catch (ex: Exception) {
                            createDefaultTypeface.invoke(request)
                        }
                        val key = e3.f_2(font)
                        // A null typeface is recorded in f as an empty entry and a non-null one in
                        // e, so a later call for the same font key hits the cache in either case.
                        synchronized(cache.g as q8.g_2) {
                            if (typeface == null) {
                                (cache.f as g0_2).m(key, e3.e_2(null))
                            } else {
                                (cache.e as r.r_2).b(key, e3.e_2(typeface))
                            }
                        }
                    }
                    // A null typeface, whether from a cached empty entry or from the loader, is
                    // replaced by the default; the chosen typeface and font are then passed
                    // through va.a_2.X along with request fields b, c and d.
                    val resolvedTypeface = if (typeface == null) createDefaultTypeface.invoke(request) else typeface
                    val styledTypeface = va.a_2.X(request.d, resolvedTypeface, font, request.b, request.c)
                    // Both branches wrap the typeface with a null first component, which is the
                    // value read back as pendingFonts below.
                    loaded = ea.j_2(null, styledTypeface)
                } else {
                    val defaultTypeface = createDefaultTypeface.invoke(request)
                    loaded = ea.j_2(null, defaultTypeface)
                }
                val pendingFonts = loaded.d as List<*>?
                val initialTypeface = loaded.e
                // A null pendingFonts gives an immediate e0_2 result with flag true; otherwise an
                // async loader is built and its d0_2 wrapper is returned in its place.
                if (pendingFonts == null) {
                    result = e0_2(initialTypeface, true)
                } else {
                    val asyncCache: g8_2 = typefaceAdapter.a
                    val asyncLoader = e3.d_2(pendingFonts, initialTypeface, request, asyncCache, onAsyncCompletion, platformLoader)
                    // The loader is launched on typefaceAdapter.b with start mode UNDISPATCHED
                    // through a q5_2 wrapper, and onAsyncCompletion is handed to the loader for
                    // when that work finishes.
                    kb.y_2.w(typefaceAdapter.b, null, kb.w_2.UNDISPATCHED, q5_2(asyncLoader, null, 6), 1)
                    result = d0_2(asyncLoader)
                }
            }
            // Platform fallback: a null or e3.g_2 family uses platformResolver.b with style and
            // weight, an e3.v_2 family uses platformResolver.a, and any other family type ends in
            // IllegalStateException.
            if (result == null) {
                val platformResolver = resolver.e.e as e3.y_2
                val family = request.a
                val style = request.c
                val weight = request.b
                var fallback: e0_2? = null
                run fallback@{
                    val typeface: Typeface
                    if (family != null && family !is e3.g_2) {
                        if (family !is e3.v_2) {
                            fallback = null
                            return@fallback
                        }
                        typeface = platformResolver.a(family, weight, style)
                    } else {
                        typeface = platformResolver.b(style, weight)
                    }
                    fallback = e0_2(typeface, true)
                }
                if (fallback == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = fallback
            }
            result
        }
        // Keeps the request-to-result cache in step with the outcome: under lock d, the result is
        // stored when its c() is true and the request's entry is removed otherwise, so only
        // results passing c() stay cached.
        14 -> {
            val cache = receiver as a8.a_2
            val request = extraArg as c0_2
            val typefaceResult = p1 as f0_2
            synchronized(cache.d as q8.g_2) {
                if (typefaceResult.c()) {
                    (cache.e as r.r_2).b(request, typefaceResult)
                } else {
                    (cache.e as r.r_2).c(request)
                }
            }
            a0_2.a
        }
        // Calls holder.f.i with the key, then returns a new c0.e1_2 built with index 1 over the
        // same holder and key rather than a0_2.a.
        15 -> {
            val holder = receiver as q0_2
            val key = extraArg
            holder.f.i(key)
            c0.e1_2(1, holder, key)
        }
        // Returns a new q0_2 built from owner, the restored map and registry; nothing is mutated
        // here.
        16 -> {
            val owner = receiver as n1.f_2
            val registry = extraArg as n1.c_2
            val restored = p1 as Map<*, *>
            q0_2(owner, restored, registry)
        }
        17 -> {
            val state: b3_2 = receiver as g1_2
            val placeables = extraArg as ArrayList<*>
            val scope = p1 as c1_2
            val placement = n_2(0, placeables)
            // scope.d is true only while the n_2 placement runs and is reset to false right after
            // it; the state.value that follows is read and its result is discarded.
            scope.d = true
            placement.invoke(scope)
            scope.d = false
            state.value
            a0_2.a
        }
        // Zeros the builder's animation fields e and f. For a j5.y_2 graph it walks the sequence
        // from z8.a_2.y; if the current back stack entry's destination f appears in it, nothing
        // else changes.
        18 -> {
            val graph = receiver as j5.w_2
            val backStack = (extraArg as j5.m_2).b
            val builder = p1 as j5.f0_2
            val animations = builder.a
            animations.e = 0
            animations.f = 0
            if (graph is j5.y_2) {
                val iterator = z8.a_2.y(graph).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reached only when the walk ends without meeting the current destination.
                        // builder.d comes from a.a_2.C(backStack.i()), and the p0_2 values, with b
                        // forced to true, overwrite builder.f and builder.g, so the false written
                        // just before is replaced by popUpTo.a.
                        builder.d = a.a_2.C(backStack.i()).e.a
                        builder.f = false
                        val popUpTo = p0_2()
                        popUpTo.b = true
                        builder.f = popUpTo.a
                        builder.g = popUpTo.b
                        break
                    }
                    val destination = iterator.next() as j5.w_2
                    val current = backStack.h()
                    if (destination == current?.f) {
                        break
                    }
                }
            }
            a0_2.a
        }
        19 -> {
            val measurables = receiver as List<*>
            val holder = extraArg as da_2
            val scope = p1 as c1_2
            // A null result from k0.p0_2.k places nothing. Each pair holds a placeable and an
            // optional offset lambda that is evaluated only at placement time; a missing lambda
            // places the child at offset 0L.
            val placeables = k0.p0_2.k(measurables, holder.b as ta.a_2)
            if (placeables != null) {
                for (index in 0 until placeables.size) {
                    val pair = placeables[index] as ea.j_2
                    val placeable = pair.d as n2.d1_2
                    val offset = pair.e as ta.a_2?
                    c1_2.h(scope, placeable, if (offset != null) (offset.invoke() as m3.j_2).a else 0L)
                }
            }
            a0_2.a
        }
        20 -> {
            val state = receiver as g1_2
            val source = extraArg as a0.m_2
            // Returns a new c0.e1_2 built with index 2 over the state and the source.
            c0.e1_2(2, state, source)
        }
        // Builds the effective link style from interaction bits. Example with flags 5: focused is
        // base merged with style b; nothing is hovered, so hovered becomes focused merged with
        // null; pressed is style d, and the result is hovered merged with pressed.
        21 -> {
            val range = receiver as a3.e_2
            val interactionFlags: n1_2 = (extraArg as v0_2).b
            val scope = p1 as a1_2
            val link = range.a as a3.m_2
            val styles: o0_2? = link.b()
            val baseStyle: a3.h0_2? = if (styles != null) styles.a else null
            // Bit 1 = focused, bit 2 = hovered, bit 4 = pressed; each active state merges its style on top.
            var focusedStyle: a3.h0_2? = if ((1 and interactionFlags.h()) != 0) link.b()?.b else null
            if (baseStyle != null) {
                focusedStyle = baseStyle.c(focusedStyle)
            }
            var hoveredStyle: a3.h0_2? = if ((2 and interactionFlags.h()) != 0) link.b()?.c else null
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.c(hoveredStyle)
            }
            val pressedStyle: a3.h0_2? = if ((interactionFlags.h() and 4) != 0) link.b()?.d else null
            // With no focus or hover style, and no base style to carry forward, the pressed style
            // is used alone, and it may be null; if nothing applies the merged style is null.
            val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
            val ref = kotlin.jvm.internal.s_2()
            // scope.b is replaced by scope.a.b applied to a new a1.p_2 carrying range and the
            // merged style, rather than added on top of the previous scope.b.
            scope.b = scope.a.b(a1.p_2(ref, range, mergedStyle, 16))
            a0_2.a
        }
        // Gives the link range a highlight shape only when the text in textState.b equals the text
        // of the current layout; a missing layout, a text mismatch or a range that w1_2.c cannot
        // clip leaves semantics untouched.
        22 -> {
            val textState = receiver as w1_2
            val range = extraArg as a3.e_2
            val semantics = p1 as x1.h0_2
            val text = textState.b
            val layoutState: q1_2 = textState.a
            val layout = layoutState.value as n0_2?
            val layoutText: a3.g_2? = layout?.a?.a
            val path: x1.g_2?
            if (text == layoutText) {
                val currentLayout = layoutState.value as n0_2?
                if (currentLayout != null) {
                    val multiParagraph = currentLayout.b
                    val clipped = w1_2.c(range, currentLayout)
                    if (clipped != null) {
                        val end = clipped.c
                        val start = clipped.b
                        // The path covers start to end. left is the smaller of the two box lefts
                        // only when multiParagraph.d gives the same value for start and lastIndex,
                        // and 0 otherwise; top always comes from the start box.
                        path = currentLayout.h(start, end)
                        val startBox = currentLayout.b(start)
                        val lastIndex = end - 1
                        val endBox = currentLayout.b(lastIndex)
                        val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                        val top = startBox.b
                        val leftBits = left.toRawBits().toLong()
                        // Packs (left, top) into one offset and negates both halves.
                        path.j(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor -0x7fffffff80000000L)
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
            } else {
                path = null
            }
            val shape: v1_2? = if (path != null) v1_2(path) else null
            if (shape != null) {
                // The shape is set and e(true) is called only together, and only when a path was
                // built.
                semantics.i(shape)
                semantics.e(true)
            }
            a0_2.a
        }
        // Places the first list at the fixed offsets stored in each pair, then the deferred list
        // at offsets computed by their lambdas when this runs, using 0L when a lambda is missing;
        // either list may be null and is then skipped.
        23 -> {
            val placeables = receiver as List<*>?
            val deferred = extraArg as List<*>?
            val scope = p1 as c1_2
            if (placeables != null) {
                for (index in 0 until placeables.size) {
                    val pair = placeables[index] as ea.j_2
                    c1_2.h(scope, pair.d as n2.d1_2, (pair.e as m3.j_2).a)
                }
            }
            if (deferred != null) {
                for (index in 0 until deferred.size) {
                    val pair = deferred[index] as ea.j_2
                    val placeable = pair.d as n2.d1_2
                    val offset = pair.e as ta.a_2?
                    c1_2.h(scope, placeable, if (offset != null) (offset.invoke() as m3.j_2).a else 0L)
                }
            }
            a0_2.a
        }
        24 -> {
            val state = receiver as b3_2
            val entry = extraArg as i_2
            // Returns a new c0.e1_2 built with index 5 over the state and the entry.
            c0.e1_2(5, state, entry)
        }
        // Moves the back stack's observer r to a new lifecycle owner. With the same owner nothing
        // changes; otherwise r is removed from the previous owner's lifecycle before being added
        // to the new one, so this path never leaves it on both. A new k5.u_2 is returned in every
        // case.
        25 -> {
            val navController: j5.m_2 = receiver as j5.b0_2
            val owner = extraArg as androidx.lifecycle.v_2
            val backStack = navController.b
            val observer = backStack.r
            if (owner != backStack.n) {
                val previousOwner = backStack.n
                if (previousOwner != null) {
                    val lifecycle: androidx.lifecycle.q? = previousOwner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.b(observer)
                    }
                }
                backStack.n = owner
                owner.lifecycle.a(observer)
            }
            k5.u_2()
        }
        26 -> {
            val dispatcher = receiver as lb.d_2
            val action = extraArg as a4.l_2
            // Unschedules the captured action via removeCallbacks on dispatcher.f; if it already
            // ran or was never posted, the call has no effect on it.
            dispatcher.f.removeCallbacks(action)
            a0_2.a
        }
        // Cases 27 and 28 forward the entity or list and p1 to the DAO insert methods and return
        // their result.
        27 -> CartItemDao_Impl.insertItem(receiver as CartItemDao_Impl, extraArg as CartItemEntity, p1 as a6.a_2)
        28 -> HomeSectionDao_Impl.insertSections(receiver as HomeSectionDao_Impl, extraArg as List<*>, p1 as a6.a_2)
        else -> {
            // Any other index: the request goes to controller.a.b before controller.b is set to
            // true, and a new c0.e1_2 built with index 8 is returned.
            val controller = receiver as u.f0_2
            val request = extraArg as u.d0_2
            controller.a.b(request)
            controller.b.value = true
            c0.e1_2(8, controller, request)
        }
    }
}
