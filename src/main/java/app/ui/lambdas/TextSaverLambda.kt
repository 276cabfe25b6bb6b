/*
 * Dispatches on the variant fixed at construction, so one class serves as many different
 * two-argument lambdas. Variants 0 to 8 pass p2 as an Int to a method of p1, or read a held value.
 * Variants 9 to 28 treat p1 as a scope and p2 as a value. Each returns either a single field or a
 * list whose nested entries go through a3.f0_2.a with a chosen saver and the same scope. Any
 * variant outside 0 to 28 falls to the final branch.
 */
package app.ui.lambdas

import util.ResultUtils

// Saver and measurement lambdas selected by variant; the savers turn text values into lists of
// saveable parts.
class TextSaverLambda(val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast unchecked for the chosen variant, so an argument of the wrong type
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (p1 as n2.p0_2).b0(p2 as Int)
            1 -> (p1 as n2.p0_2).Z(p2 as Int)
            2 -> (p1 as n2.p0_2).g(p2 as Int)
            3 -> (p1 as n2.p0_2).S(p2 as Int)
            // Only p2 is read here, and p1 is ignored.
            4 -> (p2 as ValueHolder).controller.valueState.value as HeldValue
            // Variants 5 to 8 call the same methods as variants 3, 1, 0 and 2, in that order.
            5 -> (p1 as n2.p0_2).S(p2 as Int)
            6 -> (p1 as n2.p0_2).Z(p2 as Int)
            7 -> (p1 as n2.p0_2).b0(p2 as Int)
            8 -> (p1 as n2.p0_2).g(p2 as Int)
            9 -> {
                val scope = p1 as n1.b_2
                val text = p2 as a3.g_2
                // The list has two entries: the raw e field first, then d converted through the
                // a3.f0_2.a saver.
                ResultUtils.listOf(text.e, a3.f0_2.a(text.d, a3.f0_2.a, scope))
            }
            10 -> (p2 as l3.l_2).a
            11 -> {
                val parts = p2 as l3.p_2
                ResultUtils.listOf(parts.a, parts.b)
            }
            12 -> {
                val scope = p1 as n1.b_2
                val offset = p2 as l3.q
                val saverT = a3.f0_2.q
                // Both halves of the offset are wrapped in m3.o_2 and saved with one shared saver,
                // a_3 first and b second.
                ResultUtils.listOf(a3.f0_2.a(m3.o_2(offset.a_3), saverT, scope), a3.f0_2.a(m3.o_2(offset.b), saverT, scope))
            }
            13 -> (p2 as e3.t_2).d
            14 -> {
                val scope = p1 as n1.b_2
                val style = p2 as a3.l_2
                ResultUtils.listOf(style.a, a3.f0_2.a(style.b, a3.f0_2.i, scope))
            }
            15 -> (p2 as l3.a_2).a
            16 -> {
                val scope = p1 as n1.b_2
                val list = p2 as List<*>
                // Sizing the list to list.size up front avoids regrowth. An empty input gives an
                // empty list, and the output keeps the input's order index for index.
                val out = ArrayList<Any?>(list.size)
                var idx = 0
                val len = list.size
                while (idx < len) {
                    val next = idx + 1
                    out.add(a3.f0_2.a(list[idx] as a3.e_2, a3.f0_2.b, scope))
                    idx = next
                }
                out
            }
            17 -> {
                // For example, a packed value of 0x0000000500000009 gives the list [5, 9].
                val range = p2 as a3.p0_2
                // The range is packed into one long: high 32 bits first, low 32 bits second.
                ResultUtils.listOf((range.a shr 32).toInt(), (0xffffffffL and range.a).toInt())
            }
            18 -> {
                val scope = p1 as n1.b_2
                val recording = p2 as x1.j0_2
                ResultUtils.listOf(a3.f0_2.a(x1.q(recording.a), a3.f0_2.p, scope), a3.f0_2.a(w1.a_2(recording.b), a3.f0_2.r, scope), recording.c)
            }
            19 -> {
                val letter = p2 as m3.o_2?
                val sentinel = m3.o_2.c
                // A letter equal to the sentinel gives false instead of a list. Any other letter
                // gives two entries built from a_3.
                if (letter != null && m3.o_2.a(letter.a_3, sentinel)) false
                else ResultUtils.listOf(m3.o_2.c(letter!!.a_3), m3.p_2(m3.o_2.b(letter.a_3)))
            }
            20 -> {
                // A word equal to the fixed long constant gives false. Otherwise its two 32-bit
                // halves are read back as float bits, so a high half of 0x3F800000 makes the first
                // entry 1.0f.
                val word = p2 as w1.a_2?
                if (word != null && w1.a_2.b(word.a, 9205357640488583168L)) false
                else ResultUtils.listOf(java.lang.Float.intBitsToFloat((word!!.a shr 32).toInt()), java.lang.Float.intBitsToFloat((0xffffffffL and word.a).toInt()))
            }
            21 -> {
                val scope = p1 as n1.b_2
                val tabList = (p2 as h3.b_2).d
                // Each tab is saved with the same a3.f0_2.t saver, in list order.
                val out = ArrayList<Any?>(tabList.size)
                var index = 0
                val len = tabList.size
                while (index < len) {
                    val this2 = index + 1
                    out.add(a3.f0_2.a(tabList.get(index) as h3.a_2, a3.f0_2.t, scope))
                    index = this2
                }
                out
            }
            22 -> {
                (p2 as h3.a_2).a.toLanguageTag()
            }
            23 -> {
                val span = p2 as l3.i_2
                // The list has three entries: the span's a and b fields wrapped, then a fresh
                // l3.g_2 built with no arguments.
                ResultUtils.listOf(l3.f_2(span.a), l3.h_2(span.b), l3.g_2())
            }
            24 -> {
                val scope = p1 as n1.b_2
                val item = p2 as a3.e_2
                val text = item.a
                // The kind is chosen from the runtime class of item.a. A type outside the seven
                // listed throws UnsupportedOperationException.
                val kind = when (text) {
                    is a3.v_2 -> a3.i_2.Paragraph
                    is a3.h0_2 -> a3.i_2.Span
                    is a3.s0_2 -> a3.i_2.VerbatimTts
                    is a3.r0_2 -> a3.i_2.Url
                    is a3.l_2 -> a3.i_2.Link
                    is a3.k -> a3.i_2.Clickable
                    is a3.j0_2 -> a3.i_2.String
                    else -> throw UnsupportedOperationException()
                }
                // Each kind is paired with its own saver, except String, which is stored as its
                // raw a field with no saver.
                val payload: Any? = when (kind) {
                    a3.i_2.Paragraph -> a3.f0_2.a(text as a3.v_2, a3.f0_2.g, scope)
                    a3.i_2.Span -> a3.f0_2.a(text as a3.h0_2, a3.f0_2.h, scope)
                    a3.i_2.VerbatimTts -> a3.f0_2.a(text as a3.s0_2, a3.f0_2.c, scope)
                    a3.i_2.Url -> a3.f0_2.a(text as a3.r0_2, a3.f0_2.d, scope)
                    a3.i_2.Link -> a3.f0_2.a(text as a3.l_2, a3.f0_2.e, scope)
                    a3.i_2.Clickable -> a3.f0_2.a(text as a3.k, a3.f0_2.f, scope)
                    a3.i_2.String -> (text as a3.j0_2).a
                }
                // The list has five entries: kind, payload, then item.b, item.c and item.d
                // unchanged.
                ResultUtils.listOf(kind, payload, item.b, item.c, item.d)
            }
            25 -> {
                val scope = p1 as n1.b_2
                val item = p2 as a3.k
                ResultUtils.listOf(item.a, a3.f0_2.a(item.b, a3.f0_2.i, scope))
            }
            26 -> (p2 as a3.s0_2).a
            27 -> (p2 as a3.r0_2).a
            28 -> {
                val scope = p1 as n1.b_2
                val span = p2 as a3.v_2
                // The list has nine entries in a fixed order. Fields a, b and h are wrapped
                // directly, and the rest pass through savers.
                ResultUtils.listOf(l3.k(span.a), l3.m_2(span.b), a3.f0_2.a(m3.o_2(span.c), a3.f0_2.q, scope), a3.f0_2.a(span.d, a3.f0_2.l, scope), a3.f0_2.a(span.e, a3.g0_2.a, scope), a3.f0_2.a(span.f, a3.f0_2.u, scope), a3.f0_2.a(l3.e_2(span.g), a3.g0_2.b, scope), l3.d_2(span.h), a3.f0_2.a(span.i, a3.g0_2.c, scope))
            }
            else -> {
                val scope = p1 as n1.b_2
                val span = p2 as a3.h0_2
                val colorSaver = a3.f0_2.p
                val unitSaver = a3.f0_2.q
                // The list has fourteen entries, and the sixth is always -1. colorSaver and
                // unitSaver are each reused for two fields.
                ResultUtils.listOf(a3.f0_2.a(x1.q(span.a.b()), colorSaver, scope), a3.f0_2.a(m3.o_2(span.b), unitSaver, scope), a3.f0_2.a(span.c, a3.f0_2.m, scope), span.d, span.e, -1, span.g, a3.f0_2.a(m3.o_2(span.h), unitSaver, scope), a3.f0_2.a(span.i, a3.f0_2.n, scope), a3.f0_2.a(span.j, a3.f0_2.k, scope), a3.f0_2.a(span.k, a3.f0_2.s, scope), a3.f0_2.a(x1.q(span.l), colorSaver, scope), a3.f0_2.a(span.m, a3.f0_2.j, scope), a3.f0_2.a(span.n, a3.f0_2.o, scope))
            }
        }
    }
}
