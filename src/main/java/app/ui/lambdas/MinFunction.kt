/*
 * Integer minimum as a shared two-argument function object, MIN.
 */
package app.ui.lambdas

/**
 * Function reference to the integer `min` of [va.a_2].
 */
class MinFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.j_2(arity, owner, name, signature, flags), ta.e_2 {

    /**
     * Both arguments must be Numbers and are truncated to Int; invoke(7, -2) returns -2.
     */
    override fun invoke(slotTable: Any?, other: Any?): Any? = minOf((slotTable as Number).toInt(), (other as Number).toInt())

    companion object {
        @Suppress("VariableNaming")
        @JvmField
        val MIN: MinFunction = MinFunction(2, va.a_2::class.java, "min", "min(II)I", 1)
    }
}
