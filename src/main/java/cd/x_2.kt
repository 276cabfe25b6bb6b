/*
 * Callback that resumes the waiting coroutine e once a call finishes, and mode d picks what it is
 * resumed with. Mode 0 needs a successful response with a non-null body. Mode 1 accepts a null
 * body. Any other mode passes the whole response on without checking its status. Transport
 * failures reaching onFailure resume e with the thrown exception.
 */
package cd

import java.lang.reflect.Method

class x_2(
    @JvmField val e: kb.h_2<Any?>,
    @JvmField val d: Int
) : h_2<Any?> {
    override fun onFailure(call: e_2<Any?>, t: Throwable) {
        e.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: e_2<Any?>, response: u0_2<Any?>) {
        val result: Any?
        when (d) {
            0 -> {
                // An unsuccessful response (a.s false) fails with r_2 wrapping it, before the body
                // is examined.
                if (!response.a.s) {
                    e.resumeWith(Result.failure(r_2(response)))
                } else {
                    val body: Any? = response.b
                    // A null body here breaks the non-null contract, so it is turned into a
                    // failure and not handed on.
                    if (body == null) {
                        val request: gc.a0_2 = call.t()
                        // Invocation tag stored on the request
                        val invocation: v_2 = v_2::class.javaObjectType.cast(request.e[v_2::class])!!
                        val service: Class<*> = invocation.a
                        val method: Method = invocation.c
                        // The message names the declaring service class and method, for example
                        // Api.getUser, so the declaration that returned null can be found.
                        e.resumeWith(
                            Result.failure(
                                ea.f_2(
                                    "Response from " +
                                            service.name +
                                            "." +
                                            method.name +
                                            " was null but response body type was declared as non-null"
                                )
                            )
                        )
                    } else {
                        e.resumeWith(Result.success(body))
                    }
                }
            }

            1 -> {
                if (!response.a.s) {
                    e.resumeWith(Result.failure(r_2(response)))
                } else {
                    result = response.b
                    e.resumeWith(Result.success(result))
                }
            }

            else -> {
                // Error statuses also resume successfully here, and the caller inspects the raw
                // response itself.
                result = response
                e.resumeWith(Result.success(result))
            }
        }
    }
}
