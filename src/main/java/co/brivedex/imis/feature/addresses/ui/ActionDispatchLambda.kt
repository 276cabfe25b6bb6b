/*
 * Builds one callable whose invoke behaviour is chosen by the integer kind, so a single class can
 * serve as eight different one-argument functions. Each branch reads the four stored fields and
 * the call argument as types that fit only that branch. Kinds 0 to 2 hand everything to
 * AddressesLazyListItems, OrdersLazyListItems or handleCameraResult. The other kinds run their
 * logic inline: two write new values onto the state they are given, and the rest update shared Ref
 * objects or per-frame entries. A field of the wrong type fails with ClassCastException only when
 * invoke runs, not at construction.
 */
package co.brivedex.imis.feature.addresses.ui

import app.ui.lambdas.m3_2
import app.ui.lambdas.p_2

import android.content.Context
import android.os.Bundle

import co.brivedex.imis.feature.addresses.presentation.AddressesUiState
import co.brivedex.imis.feature.favorites.ui.FavoritesActionFunction
import co.brivedex.imis.feature.orders.presentation.OrdersUiState
import co.brivedex.imis.feature.orders.ui.OrdersLazyListItems
import co.brivedex.imis.feature.support.ui.handleCameraResult

import app.measure.q

import app.ui.runtime.b3_2
import app.ui.runtime.e1_2
import app.ui.runtime.g1_2
import app.ui.runtime.v0_2

import f0.g0_2
import f0.u0_2
import f0.v_2

import f3.c0_2
import f3.w_2
import f3.x_2

import k0.b0_2

import kotlin.jvm.internal.Ref

import n2.p1_2

import u.d0_2
import u.f0_2

import y.n0_2
import y.o1_2

// One function object shared by several call sites; [kind] selects the behaviour.
class ActionDispatchLambda(
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes kind first but forwards to the primary order (source, extra, payload, callback, kind);
     * callback must already be a Function1.
     */
    constructor(kind: Int, source: Any?, extra: Any?, payload: Any?, callback: Function1<*, *>) :
        this(source, extra, payload, callback, kind)

    /**
     * Fixes kind to 1, so an instance built here always takes the OrdersLazyListItems branch, and
     * its parameter types match that branch's casts.
     */
    constructor(source: o5.b_2, payload: OrdersUiState, callback: Function1<*, *>, extra: String) :
        this(source, extra, payload, callback, 1)

    /**
     * Casts to function types cannot check their parameter types, so a wrong lambda type fails
     * only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any {
        // Kinds 0 to 7 have their own branch; 8 and every other value, negatives included, fall to
        // the final branch.
        return when (kind) {
            // The fields are passed in stored order, with the argument last, and the argument must
            // be a q.
            0 -> AddressesLazyListItems(
                source as AddressesUiState,
                extra as String,
                payload as e1_2,
                callback as (Any?) -> Unit,
                args as q,
            )

            // The argument order differs from kind 0: payload and callback come before extra.
            1 -> OrdersLazyListItems(
                source as o5.b_2,
                payload as OrdersUiState,
                callback as (Any?) -> Unit,
                extra as String,
                args as q,
            )

            // The call argument must be a Boolean, and payload must be a function that takes no
            // arguments.
            2 -> handleCameraResult(
                source as g1_2,
                extra as Context,
                callback as (Any?) -> Unit,
                payload as () -> Unit,
                args as Boolean,
            )

            3 -> {
                val state = source as g0_2
                val lifecycleOwner = extra as v_2
                val composition = payload as p1_2
                val description = callback as u0_2
                // state.c is set before m3_2 receives state, so m3_2 already sees the new v0_2;
                // m3_2's result is what invoke returns.
                state.c = v0_2(lifecycleOwner, composition, description)
                m3_2(7, state)
            }

            4 -> {
                val state = source as k0.u0_2
                val lifecycleOwner = extra as x_2
                val builtinContent = payload as w_2
                val source = callback as f3.k
                // When state.b() is false nothing is registered, and only b0_2()'s result is
                // returned.
                if (state.b()) {
                    val innerContent = state.d
                    val key = state.v
                    val factory = state.w
                    // The holder is empty when p_2 receives it; filling it later lets the builder
                    // reach the c0_2 value through the same reference.
                    val holder = Ref.ObjectRef<Any?>()
                    val stateBuilder = p_2(innerContent, key, holder, 17)
                    val registryOwner = lifecycleOwner.a
                    registryOwner.b(builtinContent, source, stateBuilder, factory)
                    val savedStateRegistry = c0_2(lifecycleOwner, registryOwner)
                    // The same c0_2 instance ends up in three places: lifecycleOwner.b,
                    // holder.element and state.e.
                    lifecycleOwner.b.set(savedStateRegistry)
                    holder.element = savedStateRegistry
                    state.e = savedStateRegistry
                }
                b0_2()
            }

            5 -> {
                val fallback = source as Ref.BooleanRef
                val router = extra as m5.e_2
                val imageBitmap = payload as j5.w_2
                val screenshot = callback as Bundle
                val callback = args as j5.i_2
                // The flag is set before router.a runs, so the caller sees it even if that call
                // throws.
                fallback.element = true
                router.a(imageBitmap, screenshot, callback, fa.s_2.d)
                Unit
            }

            6 -> {
                val focusRequester = source as u.c_2
                val rotaryEvent = extra as u.k
                val receiver = callback as ((Any?) -> Any?)?
                val input = payload as Ref.BooleanRef
                val event = args as u.i_2
                u.d_2.s(event, focusRequester.c)
                val positionProperty = event.e
                // The new value is written to both holders, event.a() is called and the flag is
                // set only when u.c_2.a returns a different value; receiver is called either way,
                // and ?.invoke skips it when receiver is null.
                val rotated = u.c_2.a(focusRequester, positionProperty.value)
                if (rotated != positionProperty.value) {
                    focusRequester.c.e.value = rotated
                    rotaryEvent.e.value = rotated
                    receiver?.invoke(focusRequester)
                    event.a()
                    input.element = true
                } else {
                    receiver?.invoke(focusRequester)
                }
                Unit
            }

            7 -> {
                val frameTimeMillis = source as g1_2
                val coroutineScope = extra as f0_2
                val launchedEffect = payload as Ref.FloatRef
                val animationScope = callback as kb.v_2
                val durationScale = args as Long
                // The frame time comes from the b3_2 held in frameTimeMillis when there is one;
                // otherwise the Long argument is used.
                val baseDriver = frameTimeMillis.value as b3_2?
                val frameNanos = if (baseDriver != null) (baseDriver.value as Number).toLong() else durationScale
                // A rebase happens on the first frame (c still Long.MIN_VALUE) or when the scale
                // changes; c is then set to the argument and every entry is marked to restart.
                if (coroutineScope.c == Long.MIN_VALUE ||
                    launchedEffect.element != u.d_2.m(animationScope.u())
                ) {
                    coroutineScope.c = durationScale
                    val state = coroutineScope.a
                    val decayScale = state.d
                    val composition = state.f
                    // The loop uses state.f as the count of slots read from state.d, so only those
                    // first f entries are touched.
                    for (state2 in 0 until composition) {
                        (decayScale[state2] as d0_2).i = true
                    }
                    launchedEffect.element = u.d_2.m(animationScope.u())
                }
                val cacheFactory = launchedEffect.element
                // A zero scale would divide by zero below, so instead every entry jumps to g.c and
                // stays marked.
                if (cacheFactory == 0.0f) {
                    val locale = coroutineScope.a
                    val decayScale = locale.d
                    val composition = locale.f
                    for (audio in 0 until composition) {
                        val preference = decayScale[audio] as d0_2
                        preference.f.value = preference.g.c
                        preference.i = true
                    }
                } else {
                    // The elapsed time is scaled by the factor, e.g. frameNanos 3000, c 1000 and
                    // scale 0.5 give (2000 / 0.5) = 4000.
                    val finished = ((frameNanos - coroutineScope.c) / cacheFactory).toLong()
                    val preferenceLocal = coroutineScope.a
                    val cache = preferenceLocal.d
                    val completion = preferenceLocal.f
                    var cacheSize = true
                    for (cacheSets in 0 until completion) {
                        val factory = cache[cacheSets] as d0_2
                        // Entries whose h is already true are skipped and keep their last value.
                        if (!factory.h) {
                            factory.k.b.value = false
                            // A marked entry takes this frame's time as its start j, so its
                            // elapsedTime begins at 0.
                            if (factory.i) {
                                factory.i = false
                                factory.j = finished
                            }
                            val elapsedTime = finished - factory.j
                            factory.f.value = factory.g.b(elapsedTime)
                            factory.h = factory.g.g(elapsedTime)
                        }
                        // cacheSize stays true only if every entry ends the frame with h true, so
                        // d.value is true while any entry still has h false; with no entries it
                        // becomes false.
                        if (!factory.h) cacheSize = false
                    }
                    coroutineScope.d.value = !cacheSize
                }
                Unit
            }

            else -> {
                // pixels.element holds the running total, and changed is the argument's current
                // value minus that total.
                val pixels = source as Ref.FloatRef
                val source = extra as p5.a_2
                val item = payload as o1_2
                val entry = callback as FavoritesActionFunction
                val animationScope = args as u.i_2
                val state = animationScope.e.value as Number
                val changed = state.toFloat() - pixels.element
                // When n0_2.a rejects changed, the amount source.c takes is subtracted; if n0_2.a
                // also rejects the remainder, event.a() runs and entry is not called.
                if (n0_2.a(changed).not()) {
                    if (n0_2.a(changed - source.c(item, changed)).not()) {
                        animationScope.a()
                        // This returns from invoke itself, not just from the when branch.
                        return Unit
                    } else {
                        pixels.element = pixels.element + changed
                    }
                }
                // entry always gets the updated total, and a true result also calls event.a().
                if (entry.invoke(pixels.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }
        }
    }
}
