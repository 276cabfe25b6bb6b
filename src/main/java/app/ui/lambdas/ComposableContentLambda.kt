/*
 * Emits one of four layout nodes through a composer, picked by variant, and runs the captured
 * content inside it. Every branch follows the same path: test changed with composer.P, build a
 * modifier and a measure policy, call b0 and then l with the node factory or l0, pass the policy,
 * local map and materialized modifier to e1.b_2.A with the key hash handled in between, run the
 * content and end with q(true). The branches differ only in how the modifier and policy are made
 * and how the content is called. arg1 and arg2 are cast inside each branch on every call.
 */
package app.ui.lambdas

/**
 * The first constructor always gives variant 1 and the third always gives 2, so only the second
 * can produce 0, or 3 and above.
 */
class ComposableContentLambda : ta.e_2<Any?, Any?, Any?> {
    val variant: Int
    val content: m1.d_2
    val arg1: Any?
    val arg2: Any?

    constructor(content: m1.d_2, arg1: ta.e_2<*, *, *>, arg2: ta.f_2<*, *, *, *>) {
        this.variant = 1
        this.content = content
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Variant comes from the caller here and must match arg2: variant 0 casts it to w.j1_2 and the
     * final branch casts it to e1.g1_2, and a mismatch throws ClassCastException only when invoke
     * runs.
     */
    constructor(arg1: q1.r_2, arg2: Any?, content: m1.d_2, variant: Int) {
        this.variant = variant
        this.arg1 = arg1
        this.arg2 = arg2
        this.content = content
    }

    constructor(arg1: u.t1_2, content: m1.d_2, arg2: wc_2) {
        this.variant = 2
        this.arg1 = arg1
        this.content = content
        this.arg2 = arg2
    }

    /**
     * Always returns unit. composerArg must be an e1.t_2 and changedArg a Number, because both are
     * cast unchecked.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = q1.o_2.b
        val empty = e1.n_2.a
        val unit = ea.a0_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as e1.t_2
                val changed = (changedArg as Number).toInt()
                // P gets the low bit of changed and whether the two low bits differ from 2:
                // changed 3 gives P(1, true), while 2 and 6 both give P(0, false), because only
                // bits 0 and 1 are examined.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(arg1 as q1.r_2, 0.0f, k5_2.d, 1)
                    val columnModifier = v0.y0.t(androidx.compose.foundation.layout.a_2.p(paddedModifier), arg2 as w.j1_2, true)
                    val measurePolicy = c0.r_2.a(c0.i_2.c, q1.c_2.p, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, columnModifier)
                    val nodeFactory = p2.j_2.b
                    composer.b0()
                    // When S is true, l receives nodeFactory; otherwise l0 runs and the factory
                    // goes unused.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    e1.b_2.A(composer, measurePolicy, p2.j_2.f)
                    e1.b_2.A(composer, localMap, p2.j_2.e)
                    val setCompositeKeyHash = p2.j_2.g
                    // h8.b0_2.s runs only when S is true or when the value from M differs from
                    // compositeKeyHash, so an equal value skips it.
                    if (composer.S || composer.M() != compositeKeyHash) {
                        h8.b0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.A(composer, materialized, p2.j_2.d)
                    content.invoke(c0.u_2.a, composer, 6)
                    composer.q(true)
                } else {
                    // Reached when P returns false: no modifier or policy is built, and only S()
                    // is called.
                    composer.S()
                }
                return unit
            }

            1 -> {
                val composer = composerArg as e1.t_2
                val changed = (changedArg as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // k8_2.w runs on every call, but its result feeds wb_2 only when M yields the
                    // empty marker; otherwise the wb_2 returned by M is kept.
                    val motionSpec = k8_2.w(d1.d0_2.DefaultSpatial, composer)
                    var rememberedState = composer.M()
                    if (rememberedState === empty) {
                        rememberedState = wb_2(motionSpec)
                        composer.i0(rememberedState)
                    }
                    val slotState = rememberedState as wb_2
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // The order is content, then arg1, then a lambda from m1.i_2.d that wraps arg2
                    // and slotState through h0_2; n2.a0_2 receives them in that order.
                    val contents = fa.m_2.c0(
                        *arrayOf<ta.e_2<*, *, *>>(
                            content,
                            arg1 as ta.e_2<*, *, *>,
                            m1.i_2.d(-1333331860, h0_2(4, slotState, arg2 as ta.f_2<*, *, *, *>), composer),
                        )
                    )
                    // vb(slotState) is built and handed to i0 only on the empty marker, and n2.w0
                    // below derives the measure policy from it in the same check-and-store way.
                    var rememberedPolicy = composer.M()
                    if (rememberedPolicy === empty) {
                        rememberedPolicy = vb(slotState)
                        composer.i0(rememberedPolicy)
                    }
                    val multiPolicy = rememberedPolicy as n2.v0_2
                    val contentList = n2.a0_2(0, contents)
                    val layoutContent = m1.d_2(contentList, true, 1271844412)
                    var rememberedMeasurePolicy = composer.M()
                    if (rememberedMeasurePolicy === empty) {
                        rememberedMeasurePolicy = n2.w0(multiPolicy)
                        composer.i0(rememberedMeasurePolicy)
                    }
                    val measurePolicy = rememberedMeasurePolicy as n2.q0_2
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, fillModifier)
                    val nodeFactory = p2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    e1.b_2.A(composer, measurePolicy, p2.j_2.f)
                    e1.b_2.A(composer, localMap, p2.j_2.e)
                    val setCompositeKeyHash = p2.j_2.g
                    if (composer.S || composer.M() != compositeKeyHash) {
                        h8.b0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.A(composer, materialized, p2.j_2.d)
                    // Unlike the other branches, the captured content is not called directly here;
                    // layoutContent wraps all three lambdas and is called with (composer, 0).
                    layoutContent.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }

            2 -> {
                val composer = composerArg as e1.t_2
                val changed = (changedArg as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val transition = arg1 as u.t1_2
                    val boxModifier = q1.a_2.a(modifierCompanion, f9(1, transition))
                    val scope = arg2 as wc_2
                    // Passes false here, while the final branch passes true to the same c0.m_2.d
                    // call.
                    val measurePolicy = c0.m_2.d(q1.c_2.d, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, boxModifier)
                    val nodeFactory = p2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    e1.b_2.A(composer, measurePolicy, p2.j_2.f)
                    e1.b_2.A(composer, localMap, p2.j_2.e)
                    val setCompositeKeyHash = p2.j_2.g
                    if (composer.S || composer.M() != compositeKeyHash) {
                        h8.b0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.A(composer, materialized, p2.j_2.d)
                    content.invoke(scope, composer, 6)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }

            else -> {
                val composer = composerArg as e1.t_2
                val changed = (changedArg as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val baseModifier = arg1 as q1.r_2
                    val state = arg2 as e1.g1_2<*>
                    var remembered = composer.M()
                    // tc_2(state, 7) is built only on the empty marker, so when M returns an
                    // earlier object, a different state in arg2 does not replace it.
                    if (remembered === empty) {
                        remembered = tc_2(state, 7)
                        composer.i0(remembered)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.d(baseModifier, remembered as ta.c_2<*, *>)
                    val measurePolicy = c0.m_2.d(q1.c_2.d, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, layoutModifier)
                    val nodeFactory = p2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    e1.b_2.A(composer, measurePolicy, p2.j_2.f)
                    e1.b_2.A(composer, localMap, p2.j_2.e)
                    val setCompositeKeyHash = p2.j_2.g
                    if (composer.S || composer.M() != compositeKeyHash) {
                        h8.b0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.A(composer, materialized, p2.j_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }
        }
    }
}
