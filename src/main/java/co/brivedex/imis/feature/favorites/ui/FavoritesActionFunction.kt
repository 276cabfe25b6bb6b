/*
 * Packs five one-argument callbacks into one function object, and kind picks the branch. Kind 0
 * forwards to favoritesListContent, 1 draws a line segment at a single x, 2 passes a slice of a
 * list to arg3, 3 copies values onto a receiver, and any other kind applies a tracker's delta.
 * Each branch reads its inputs from fixed arg slots, which the secondary constructors fill in that
 * order, so a kind paired with the wrong slots throws ClassCastException. Branch 2 and the default
 * branch report back through Ref objects the caller holds.
 */
package co.brivedex.imis.feature.favorites.ui

import app.ui.lambdas.p_2
import converter.p0_2
import android.graphics.Paint
import android.os.Bundle
import app.measure.q
import app.ui.runtime.g1_2
import f3.w_2
import k0.e1_2
import k0.u0_2
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import mb.h_2
import p2.j0_2
import q2.q1_2
import q2.r2
import t0.f_2
import x1.g0_2
import x1.m0_2
import y.n0_2
import y.o0_2

/** One function object for several callbacks; [kind] picks the one that [invoke] runs. */
class FavoritesActionFunction(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Places the kind 3 inputs so that callback lands in arg2, options in arg3 and target in arg4,
     * the slots branch 3 casts back.
     */
    constructor(
        textValue: w_2,
        holder: t0.b_2,
        options: f3.k,
        target: p_2,
        callback: (Any?) -> Any?,
    ) : this(textValue, holder, callback, options, target, 3)

    /**
     * Places the kind 0 inputs as callback in arg2, secondCallback in arg3 and action in arg4,
     * matching the casts in branch 0.
     */
    constructor(
        items: o5.b_2,
        state: g1_2,
        callback: (Any?) -> Any?,
        action: ta.a_2,
        secondCallback: (Any?) -> Any?,
    ) : this(items, state, callback, secondCallback, action, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> favoritesListContent(
            arg0 as o5.b_2,
            arg1 as g1_2,
            arg2 as (Any?) -> Any?,
            arg4 as ta.a_2,
            arg3 as (Any?) -> Any?,
            p1 as q,
        )
        1 -> {
            val cursorState = arg0 as f_2
            val offsetMapping = arg1 as f3.q
            val textValue = arg2 as w_2
            val fieldState = arg3 as u0_2
            val brush = arg4 as m0_2
            val drawScope = p1 as j0_2
            drawScope.a()
            val canvasScope = drawScope.d
            // Nothing is drawn when alpha is exactly zero, but the branch still returns Unit.
            val alpha = cursorState.c.h()
            if (alpha != 0f) {
                val selection = textValue.b
                p0_2.c
                val cursorOffset = offsetMapping.b((selection shr 32).toInt())
                val layoutResult = fieldState.d()
                // Without a layout result the rect is all zeros, so the clamp moves x to
                // halfThickness and both ends of the segment sit at y 0.
                val cursorRect = if (layoutResult != null) {
                    layoutResult.a.c(cursorOffset)
                } else {
                    w1.b_2(0f, 0f, 0f, 0f)
                }
                // Stroke width is at least one pixel
                var thickness = Math.floor(drawScope.w(e1_2.a).toDouble()).toFloat()
                if (thickness < 1f) {
                    thickness = 1f
                }
                val halfThickness = thickness / 2
                var x = cursorRect.a + halfThickness
                // The width comes from the upper 32 bits of canvasScope.c(), and x is clamped to
                // the range halfThickness to maxX so the stroke stays on the canvas.
                val maxX = Float.fromBits((canvasScope.c() shr 32).toInt()) - halfThickness
                if (x > maxX) {
                    x = maxX
                }
                val clampedX = if (x < halfThickness) halfThickness else x
                // Odd widths sit on a half pixel so the line stays sharp
                val lineX = if (thickness.toInt() % 2 == 1) {
                    // For thickness 3 and clampedX 10.2 this gives 10.5, while for thickness 2
                    // rint gives 10.
                    Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                } else {
                    Math.rint(clampedX.toDouble()).toFloat()
                }
                // Each point packs lineX's float bits into the upper half and a rect y value into
                // the lower half, so the segment runs straight from cursorRect.b to cursorRect.d.
                val start = (lineX.toRawBits().toLong() shl 32) or
                    (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                val end = (lineX.toRawBits().toLong() shl 32) or
                    (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                val canvas = canvasScope.d.c
                var paint = canvasScope.g
                // The paint is made once and cached on canvasScope.g, and after that each setting
                // is written only when it differs from the needed value.
                if (paint == null) {
                    paint = g0_2.g()
                    paint.l(1)
                    canvasScope.g = paint
                }
                val frameworkPaint = paint.b as Paint
                brush.a(alpha, canvasScope.c(), paint)
                if (paint.d as x1.k? != null) {
                    paint.f(null)
                }
                if (paint.a != 3) {
                    paint.d(3)
                }
                if (frameworkPaint.strokeWidth != thickness) {
                    paint.k(thickness)
                }
                if (frameworkPaint.strokeMiter != 4f) {
                    frameworkPaint.strokeMiter = 4f
                }
                if (paint.a() != 0) {
                    paint.i(0)
                }
                if (paint.b() != 0) {
                    paint.j(0)
                }
                if (!frameworkPaint.isFilterBitmap) {
                    paint.g(1)
                }
                canvas.o(start, end, paint)
            }
            Unit
        }
        2 -> {
            val popped = arg0 as BooleanRef
            val entries = arg1 as ArrayList<Any?>
            val lastIndex = arg2 as IntRef
            val navigator = arg3 as m5.e_2
            val args = arg4 as Bundle?
            val entry = p1 as j5.i_2
            // popped is set on every call, even when entry is not in entries.
            popped.element = true
            val index = entries.indexOf(entry)
            // The slice runs from lastIndex through the entry, and lastIndex then moves past it.
            // With lastIndex 2 and the entry at 4, elements 2 to 4 are passed and lastIndex
            // becomes 5. subList is a view on entries and throws if lastIndex exceeds endIndex.
            val added: List<Any?> = if (index != -1) {
                val endIndex = index + 1
                val sub = entries.subList(lastIndex.element, endIndex)
                lastIndex.element = endIndex
                sub
            } else {
                emptyList()
            }
            navigator.a(entry.e, args, entry, added)
            Unit
        }
        3 -> {
            val textValue = arg0 as w_2
            val holder = arg1 as t0.b_2
            val options = arg3 as f3.k
            val target = arg4 as p_2
            val callback = arg2 as (Any?) -> Any?
            val receiver = p1 as t0.o_2
            val node = holder.a
            receiver.h = textValue
            receiver.i = options
            receiver.c = target
            receiver.d = callback
            // A null holder.a leaves e, f and g null.
            receiver.e = node?.s
            receiver.f = node?.t
            receiver.g = if (node != null) p2.f_2.i(node, q1_2.s) as r2 else null
            Unit
        }
        else -> {
            val tracker = arg0 as p5.a_2
            val accumulated = arg1 as ObjectRef<Any?>
            val consumed = arg2 as FloatRef
            val scrollLogic = arg3 as y.q1_2
            val changed = arg4 as BooleanRef
            val value = p1 as Float
            val delta = p5.a_2.f(tracker.f as h_2)
            // With no delta the refs stay unchanged and the result is false, otherwise it is true.
            if (delta != null) {
                tracker.g(delta)
                val total = (accumulated.element as o0_2).a(delta)
                accumulated.element = total
                // consumed is rebuilt from the new total through scrollLogic.e and then
                // scrollLogic.g, and changed comes from n0_2.a applied to consumed minus the
                // incoming value.
                consumed.element = scrollLogic.g(scrollLogic.e(total.a))
                changed.element = !n0_2.a(consumed.element - value)
            }
            delta != null
        }
    }
}
