/*
 * Runs a service call as a suspend function: adapter d converts the call, and flag e chooses
 * c1_2.c (with the call cast to a Unit type) or c1_2.b, each given the caller's continuation.
 */
package cd

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class t_2(
    requestFactory: t0_2,
    callFactory: gc.d_2,
    responseConverter: n_2<*, Any?>,
    @JvmField val d: g_2<Any?, Any?>,
    @JvmField val e: Boolean
) : u_2<Any?, Any?>(requestFactory, callFactory, responseConverter) {

    override fun a(call: d0_2<Any?>, args: Array<Any?>): Any? {
        val rawCall = d.g(call) as e_2<Any?>
        // A suspend function's Continuation is always passed as its last argument.
        val continuation = args[args.size - 1] as Continuation<Any?>

        return try {
            if (e) {
                c1_2.c(rawCall as e_2<Unit?>, continuation)
            } else {
                c1_2.b(rawCall, continuation)
            }
        } catch (e: Throwable) {
            // Fatal JVM errors are rethrown; any other throwable goes to c1_2.q instead.
            if (e is VirtualMachineError) throw e
            if (e is ThreadDeath) throw e
            if (e is LinkageError) throw e
            c1_2.q(e, continuation)
            // COROUTINE_SUSPENDED makes the caller wait for the continuation to be resumed.
            COROUTINE_SUSPENDED
        }
    }
}
