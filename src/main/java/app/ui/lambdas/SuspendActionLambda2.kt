/*
 * Implements a coroutine body by hand as a resumable state machine whose mode is fixed at
 * construction by `referenceSize`. `invoke` goes through `create`, which copies the stored
 * arguments into a fresh instance of the same mode, and then starts that instance with a
 * successful Unit result. Before each suspending call, the code stores the next step in `state`
 * and any object it still needs in `subject`, so a resumed `invokeSuspend` re-enters at that step.
 * A resume with an unknown `state` throws IllegalStateException. `density`, `dimension` and
 * `subject` are untyped and cast per mode, so the arguments must match the types that mode
 * expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

// referenceSize picks the body: 0 animates to a target and then runs a callback,
// 1 runs a write transaction and then checkpoints and vacuums the database,
// anything else emits a follow-up interaction for the stored one and clears it.
class SuspendActionLambda2(
    density: Any?,
    flipHorizontal: Boolean,
    dimension: Any?,
    completion: Continuation<Any?>?,
    referenceSize: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Secondary constructor for mode 0: it reorders its arguments into the primary constructor
     * with `referenceSize` 0 and keeps the animatable in `subject`.
     */
    constructor(
        firstStopColor: u.c_2,
        flipHorizontal: Boolean,
        density: u.c1_2,
        dimension: Function0<*>,
        completion: Continuation<Any?>?
    ): this(density, flipHorizontal, dimension, completion, 0) {
        // This runs after the primary constructor and its initializers, including `subject =
        // null`, so the value set here is not overwritten.
        this.subject = firstStopColor
    }
    /**
     * Resume point of the state machine; it starts at 0 on every new instance.
     */
    var state: Int = 0

    /**
     * Carries an object across suspensions: the animatable in mode 0, the MutableState in mode 2,
     * and in mode 1 first the value given to `create` and then the transactor.
     */
    var subject: Any? = null
    /**
     * All three branches do the same thing, so every call builds a fresh instance through `create`
     * and runs it from state 0. The state of this instance is left untouched.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = when (referenceSize) {
        0 -> {
            (create(p1, p2) as SuspendActionLambda2).invokeSuspend(Result.success(Unit))
        }
        1 -> {
            (create(p1, p2) as SuspendActionLambda2).invokeSuspend(Result.success(Unit))
        }
        else -> {
            (create(p1, p2) as SuspendActionLambda2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Mode 0 passes its own `subject` to the new instance, mode 1 installs the `value` argument as
     * `subject`, and mode 2 ignores `value`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (referenceSize) {
        0 -> {
            SuspendActionLambda2(
                   subject as u.c_2, flipHorizontal, density as u.c1_2, dimension as Function0<*>, completion as Continuation<Any?>)
        }
        1 -> {
            val lambda = SuspendActionLambda2(
                   density as RoomDatabase, flipHorizontal, dimension as Array<String>, completion as Continuation<Any?>, 1)
            lambda.subject = value
            lambda
        }
        else -> {
            SuspendActionLambda2(
                   density as MutableState<a0.o_2?>, flipHorizontal, dimension as a0.m_2?, completion as Continuation<Any?>, 2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (referenceSize) {
            0 -> {
                val target: Float
                val coroutine_suspended =  CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = subject as u.c_2
                        // For example, `flipHorizontal = true` animates toward 1.0f, and false
                        // animates toward 0.0f.
                        target = if (flipHorizontal) 1.0f else 0.0f
                        // Set before the call, so a suspended call resumes in branch 1, which then
                        // falls through to the callback just as the direct path does.
                        state = 1
                        if (u.c_2.c(
                                animatable, target, density as u.c1_2, null, this, 12) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (dimension as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                val database = density as RoomDatabase
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val transactor: androidx.room.a1_2
                // holds the resumed result that the next step reads as a Boolean
                var value: Any? = null
                // The labeled run blocks let a resumed state skip the steps before its suspension
                // point. State 2 continues at the `transactor.c` call, 3 at the second
                // `transactor.a` call, 4 at the second Boolean check with the resumed value, and 5
                // at the VACUUM step.
                run l1@{
                    run l2@{
                        run l3@{
                            run l4@{
                                when (state) {
                                    0 -> {
                                        result.getOrThrow()
                                        transactor = subject as androidx.room.a1_2
                                        // Kept in `subject` so that states 1 to 5 can recover the
                                        // transactor after a resume.
                                        subject = transactor
                                        state = 1
                                        val z = transactor.a(this)
                                        if (z === coroutine_suspended) {
                                            return coroutine_suspended
                                        }
                                        value = z
                                    }
                                    1 -> {
                                        transactor = subject as androidx.room.a1_2
                                        value = result.getOrThrow()
                                    }
                                    2 -> {
                                        transactor = subject as androidx.room.a1_2
                                        result.getOrThrow()
                                        return@l4
                                    }
                                    3 -> {
                                        transactor = subject as androidx.room.a1_2
                                        result.getOrThrow()
                                        return@l3
                                    }
                                    4 -> {
                                        transactor = subject as androidx.room.a1_2
                                        value = result.getOrThrow()
                                        return@l2
                                    }
                                    5 -> {
                                        transactor = subject as androidx.room.a1_2
                                        result.getOrThrow()
                                        return@l1
                                    }
                                    // Resuming after VACUUM ends with the same invalidationTracker
                                    // call as the direct path at the bottom.
                                    6 -> {
                                        result.getOrThrow()
                                        val invalidationTracker = database.invalidationTracker
                                        invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
                                        return Unit
                                    }
                                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // For example, if the first `transactor.a` result is false,
                                // `invalidationTracker.a` runs (state 2) before the transaction.
                                // If it is true, the code goes straight to `transactor.c`.
                                if (!(value as Boolean)) {
                                    val invalidationTracker = database.invalidationTracker
                                    subject = transactor
                                    state = 2
                                    if (invalidationTracker.a(this) === coroutine_suspended) {
                                        return coroutine_suspended
                                    }
                                }
                            }
                            val z0 = androidx.room.z0_2.IMMEDIATE
                            // Built from `flipHorizontal` and the string array held in
                            // `dimension`, and passed to `transactor.c` together with IMMEDIATE.
                            val i0 = androidx.room.i0_2(
                                flipHorizontal,
                                dimension as Array<String>,
                                null
                            )
                            subject = transactor
                            state = 3
                            if (transactor.c(z0, i0, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                        subject = transactor
                        state = 4
                        value = transactor.a(this)
                        if (value === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    // A true result from the second `transactor.a` call ends the body here, with
                    // no checkpoint, no VACUUM and no final invalidationTracker call. A false
                    // result continues to both SQL statements.
                    if (value as Boolean) {
                        return Unit
                    }
                    subject = transactor
                    state = 5
                    // The checkpoint runs before VACUUM; state 5 resumes straight at the VACUUM
                    // step.
                    if (rc.g_2.t(transactor, "PRAGMA wal_checkpoint(FULL)", this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // Cleared because state 6 no longer reads the transactor.
                subject = null
                state = 6
                if (rc.g_2.t(transactor, "VACUUM", this) === coroutine_suspended) {
                    return coroutine_suspended
                }
                val invalidationTracker2 = database.invalidationTracker
                invalidationTracker2.c.e(invalidationTracker2.f, invalidationTracker2.g)
                return Unit
            }
            else -> {
                val mutableState: MutableState<a0.o_2?>
                val coroutine_suspended =  CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        mutableState = density as MutableState<a0.o_2?>
                        val stateValue = mutableState.value
                        // A null value means nothing is followed up, so the body returns without
                        // calling the handler or writing the state.
                        if (stateValue != null) {
                            // `flipHorizontal` picks the wrapper for the current value: true
                            // builds `a0.p_2` and false builds `a0.n_2`. With a null handler
                            // nothing is sent, but the value is still cleared below.
                            val actionHandler = dimension as a0.m_2?
                            val ok: a0.k = if (flipHorizontal) a0.p_2(stateValue) else a0.n_2(stateValue)
                            if (actionHandler != null) {
                                subject = mutableState
                                state = 1
                                if (actionHandler.b(ok, this) === coroutine_suspended) {
                                    return coroutine_suspended
                                }
                            }
                            // Clearing here, or in state 1 after a resume, resets the stored value
                            // only once the handler call has returned.
                            mutableState.value = null
                        }
                    }
                    1 -> {
                        mutableState = subject as MutableState<a0.o_2?>
                        result.getOrThrow()
                        mutableState.value = null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * These properties are initialized from the constructor arguments before any method can run,
     * so `create` and `invokeSuspend` read them correctly despite their position at the end of the
     * class.
     */
    val referenceSize: Int = referenceSize
    val flipHorizontal: Boolean = flipHorizontal
    val density: Any? = density
    val dimension: Any? = dimension


}
