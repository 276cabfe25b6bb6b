/*
 * Emits one layout node around a composable body: invoke reads the change flags, builds the node's
 * modifier from padding and minSize, writes its measure policy, locals, key hash and modifier in
 * that order, then runs content inside it.
 */
package app.ui.lambdas

/**
 * Composable lambda that emits [content] inside a single layout node whose modifier is built from [padding].
 */
class LayoutContentLambda(
    @JvmField val padding: Float,
    @JvmField val content: ta.e_2,
) : ta.e_2 {
    override fun invoke(slotTable: Any?, changedValue: Any?): Any? {
        val context = slotTable as e1.o_2
        val differentialScheme = (changedValue as Number).toInt()
        // Only the low two bits decide: a value of 2 makes shouldCompose false and leads to S();
        // 0, 1 and 3 make it true. Bit 0 goes to P separately as skipBit.
        val shouldCompose = (differentialScheme and 3) != 2
        val skipBit = differentialScheme and 1
        val composerImpl = context as e1.t_2
        if (composerImpl.P(skipBit, shouldCompose)) {
            val minSize = d1.t_2.a
            val modifier = androidx.compose.foundation.layout.c_2.a(q1.o_2.b, padding, minSize)
            val measurePolicy = c0.m_2.d(q1.c_2.h, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = q1.a_2.c(composerImpl, modifier)
            val nodeFactory = p2.j_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            e1.b_2.A(composerImpl, measurePolicy, p2.j_2.f)
            e1.b_2.A(composerImpl, localMap, p2.j_2.e)
            val setCompositeKeyHash = p2.j_2.g
            // The key hash is written only when S is true or M() differs from the newly computed
            // hash.
            if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                h8.b0_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            e1.b_2.A(composerImpl, materializedModifier, p2.j_2.d)
            NodeContent.emit(0, content, composerImpl, true)
        } else {
            composerImpl.S()
        }
        return ea.a0_2.a
    }
}
