/*
 * Emits one layout node for the selectable content. When the bits in `changed` call for work, it
 * wraps the stored modifier with the selection-package helper and passes that result on with
 * `1.0f`. It then sets the measure policy, local map, key hash and modifier on the composer and
 * runs the content lambda `it` inside the node. Otherwise it calls the composer's `S()`.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer

class SelectableContentLambda(
    val Modifier: q1.r_2,
    val fillMaxWidth: Boolean,
    MutableInteractionSource: SelectionIndication,
    val selectable: Boolean,
    val indication: Function0<*>,
    val it: m1.d_2
) : Function2<Composer, Int, Unit> {

    /**
     * Holds the SelectionIndication argument as type `w.o0_2`, which is the form in which it is
     * handed to the selection helper below.
     */
    val MutableInteractionSource: w.o0_2 = MutableInteractionSource

    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as e1.t_2
        // This is false only when the low two bits of `changed` are exactly 2: `changed = 2` gives
        // false, while 0, 1 or 3 give true. The low bit alone is passed to `P` as its first
        // argument.
        val parametersChanged = (changed and 3) != 2
        if (composerImpl.P(changed and 1, parametersChanged)) {
            val role = x2.h_2(4)
            val modifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.selection.b_2.a(Modifier, fillMaxWidth, null,
                    MutableInteractionSource, selectable, role, indication), 1.0f)
            val alignment = q1.c_2.q
            val measurePolicy = c0.r_2.a(c0.i_2.e, alignment, composerImpl, 54)
            // The hash is read before the node is emitted. The setter call below runs only while
            // `S` is set or when `M()` returns a different value, so an unchanged hash is not
            // written again.
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = q1.a_2.c(composerImpl, modifier)
            val nodeConstructor = p2.j_2.b
            // emits the layout node by hand: create it while inserting, reuse it otherwise
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            e1.b_2.A(composerImpl, measurePolicy, p2.j_2.f)
            e1.b_2.A(composerImpl, localMap, p2.j_2.e)
            val setCompositeKeyHash = p2.j_2.g
            if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                h8.b0_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            e1.b_2.A(composerImpl, materializedModifier, p2.j_2.d)
            // The content runs only after the `e1.b_2.A` calls for the measure policy, local map
            // and modifier, and before `q(true)` is called.
            it.invoke(c0.u_2.a, composerImpl, 6)
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
    }

}
