/*
 * Implements one Function1 that serves as several callbacks, chosen by caseIndex. The values
 * first, second and index are captured at construction, and p1 is the only value supplied per
 * call. Each case casts these values to the types it needs, then either forwards them to helpers
 * or sweeps the slots of a packed set.
 */
package co.brivedex.imis.feature.profile.ui

import app.ui.runtime.e1_2
import app.ui.runtime.h0_2
import app.ui.runtime.z_2
import k0.a2_2
import k0.p0_2
import k0.r1_2
import n2.c1_2
import n2.d1_2
import w.h1_2
import y.t0_2

/**
 * The casts in invoke are not checked against caseIndex, so an instance built with values of the
 * wrong type for its case throws ClassCastException only when it is invoked.
 */
class ProfileDispatchLambda(
    @JvmField val index: Int,
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes caseIndex at 2, the case that reads first as a2_2 and second as d1_2.
     */
    constructor(first: a2_2, second: d1_2, index: Int) : this(index, 2, first, second)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> setSelectedYear(
            first as List<Int>,
            index,
            second as e1_2,
            p1 as Int,
        )

        1 -> {
            val disposable = first as e1.b2_2
            val set = second as r.b0_2
            val event = p1 as e1.v_2
            // The sweep runs only when index matches disposable.e, the captured set equals
            // disposable.f and the event is a z_2; otherwise the call just returns Unit.
            if (disposable.e == index && set == disposable.f && event is z_2) {
                val lifecycles = set.a
                val lastGroup = lifecycles.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    // Walk the metadata in groups of 8 control bytes, visiting only occupied slots.
                    while (true) {
                        var slot = lifecycles[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every group holds 8 slots except the last, which holds 7: with
                            // lastGroup 1, group 0 gives (-1).inv() = 0, so count is 8, and group
                            // 1 gives (0).inv() = -1, whose sign bit shifts down to 1, so count is
                            // 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks an occupied slot, whose index group *
                                // 8 + j addresses set.b and set.c alike.
                                if ((slot and 0xffL) < 128L) {
                                    val i = (group shl 3) + j
                                    val lifecycle = set.b[i]
                                    // Only entries whose set.c value differs from index are
                                    // handled, and set.g receives each handled slot after the
                                    // helper calls.
                                    if (set.c[i] != index) {
                                        va.a_2.O(event.j, lifecycle, disposable)
                                        if (lifecycle is h0_2) {
                                            if (!event.j.c(lifecycle)) {
                                                va.a_2.P(event.m, lifecycle)
                                            }
                                            val owner = disposable.g
                                            if (owner != null) {
                                                owner.k(lifecycle)
                                            }
                                        }
                                        set.g(i)
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            Unit
        }

        2 -> {
            val node = first as a2_2
            val scope = second as d1_2
            val measure = p1 as c1_2
            val fling = node.e.invoke() as r1_2?
            val targetDelta = p0_2.i(
                measure,
                node.c,
                node.d,
                fling?.a,
                false,
                scope.d,
            )
            // The delta is applied along t0_2.Vertical, and the placement below then uses the
            // value read back from node.b.a, negated and rounded.
            node.b.a(t0_2.Vertical, targetDelta, index, scope.e)
            c1_2.i(
                measure,
                scope,
                0,
                Math.round(-node.b.a.h()),
            )
            Unit
        }

        else -> {
            val node = first as h1_2
            val scope = second as d1_2
            val measure = p1 as c1_2
            var scroll: Int = node.r.a.h()
            // Clamps scroll into 0..index: a scroll of 150 with index 100 becomes 100, which gives
            // an offset of -100 on y when node.s is true and on x otherwise.
            if (scroll < 0) {
                scroll = 0
            }
            val start: Int = index
            if (scroll > start) {
                scroll = start
            }
            val offset: Int = -scroll
            val dy: Int = if (node.s) offset else 0
            val dx: Int = if (node.s) 0 else offset
            measure.d = true
            c1_2.l(measure, scope, dx, dy)
            measure.d = false
            Unit
        }
    }
}
