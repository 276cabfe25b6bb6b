/*
 * Runs one of four suspendable actions on a shared owner, picked by variant, as a two-argument
 * lambda. invoke builds a fresh instance through create and starts it with invokeSuspend. Its
 * label moves from 0 to 1 before the single suspending call, so a resume takes the finishing path.
 * Variants 0 and 1 work out a target and a spec from owner fields and hand them to u.c_2.c, while
 * variants 2 and 3 both call j4_2.Q0.
 */
package app.ui.lambdas

class SuspendActionLambda(
    val owner: j4_2,
    completion: ia.c_2<*>?,
    val variant: Int,
) : ka.i_2(2, completion), ta.e_2<Any?, Any?, Any?> {
    // 0 before the first suspension, 1 after resuming from it
    var label: Int = 0

    /**
     * value is ignored. Every branch copies owner and the same variant with the new completion, so
     * 0 to 3 map to themselves and any other value becomes 3.
     */
    override fun create(value: Any?, completion: ia.c_2<*>): ia.c_2<*> = when (variant) {
        0 -> SuspendActionLambda(owner, completion, 0)
        1 -> SuspendActionLambda(owner, completion, 1)
        2 -> SuspendActionLambda(owner, completion, 2)
        else -> SuspendActionLambda(owner, completion, 3)
    }

    /**
     * scope must be a kb.v_2 and completion an ia.c_2, or the casts throw. Each call runs a new
     * instance, so label starts at 0.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kb.v_2, completion as ia.c_2<*>) as SuspendActionLambda).invokeSuspend(ea.a0_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ja.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        h2.c_2.V(result)
                        // When owner.A is null, the action returns unit at once and leaves label
                        // at 0.
                        val border = owner.A ?: return ea.a0_2.a
                        val colorSpec = owner.z ?: cc_2.c(
                            p2.f_2.i(owner, o1_2.a) as n1_2,
                            p2.f_2.i(owner, v0.d1_2.a) as v0.c1_2,
                        )
                        // The spec receives owner.t_3, false and owner.x. When t_3 is false, the
                        // spec below comes from u.d_2.p instead of the FastEffects lookup.
                        val target = x1.q(colorSpec.c(owner.t_3, false, owner.x))
                        val animSpec = if (owner.t_3) {
                            k8_2.t(p2.f_2.i(owner, d5_2.a) as p6, d1.d0_2.FastEffects)
                        } else {
                            u.d_2.p()
                        }
                        // Set before the call so that a resumed instance lands in branch 1. A
                        // result other than the suspended marker falls through to return unit.
                        label = 1
                        val res = u.c_2.c(border, target, animSpec, null, this, 12)
                        if (res === suspended) return suspended
                    }

                    1 -> h2.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ea.a0_2.a
            }

            1 -> {
                when (label) {
                    0 -> {
                        h2.c_2.V(result)
                        val radius = owner.C
                        // v is used only when x and t_3 are both true; for example, x true with
                        // t_3 false picks w.
                        val target = if (owner.x && owner.t_3) owner.v else owner.w
                        val animSpec = if (owner.t_3) {
                            k8_2.t(p2.f_2.i(owner, d5_2.a) as p6, d1.d0_2.FastSpatial)
                        } else {
                            u.d_2.p()
                        }
                        label = 1
                        val res = u.c_2.c(radius, m3.f_2(target), animSpec, null, this, 12)
                        if (res === suspended) return suspended
                    }

                    1 -> h2.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ea.a0_2.a
            }

            2 -> {
                when (label) {
                    0 -> {
                        h2.c_2.V(result)
                        label = 1
                        if (j4_2.Q0(owner, this) === suspended) return suspended
                    }

                    1 -> h2.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ea.a0_2.a
            }

            else -> {
                when (label) {
                    0 -> {
                        h2.c_2.V(result)
                        label = 1
                        if (j4_2.Q0(owner, this) === suspended) return suspended
                    }

                    1 -> h2.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ea.a0_2.a
            }
        }
    }
}
