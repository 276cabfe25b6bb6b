/*
 * A navigator registered as "composable" that pushes and pops back-stack entries through its
 * navigator state and records the direction of the last operation in isPop. navigate and
 * moveToStarted add entries to the state's transitioning set before they change the stack or a
 * lifecycle. TransitionProvider and TransitionSelector read isPop to choose between forward and
 * pop animations.
 */
package app.nav

import androidx.lifecycle.p_2
import app.ui.runtime.ComposeRuntime
import app.ui.runtime.SnapshotMutableState
import lists.ListOps
import routing.Destination
import routing.NavigatorName
import routing.RouteNavigator
import routing.RouteOptions
import routing.StackEntry
import sets.EmptyMapFactory

@Suppress("UNCHECKED_CAST")
@NavigatorName("composable")
class ComposeNavigator public constructor() : RouteNavigator() {

    /**
     * False after navigate and true after popBackStack; snapshot readers recompose when it
     * changes.
     */
    @JvmField
    val isPop: SnapshotMutableState<Boolean> = ComposeRuntime.mutableStateOf(false)

    override fun createDestination(): Destination =
        ComposeDestination(this, ComposableDefaults.content)

    override fun navigate(entries: List<StackEntry>, e0: RouteOptions?) {
        for (entry in entries) {
            val state = state()
            val backStack = state.backStack
            val transitioning = state.transitioning
            // Entries already in transition and on the back stack are skipped.
            if ((transitioning.value as Iterable<*>).any { (it as StackEntry) === entry } &&
                (backStack.source.value as Iterable<*>).any { (it as StackEntry) === entry }
            ) {
                continue
            }
            // With stack [A], navigating to B adds A and B to the transitioning set and then
            // pushes B, so both the outgoing and the incoming entry are marked.
            val lastEntry = ListOps.lastOrNull(backStack.source.value as List<*>) as StackEntry?
            if (lastEntry != null)
                transitioning.update(null, EmptyMapFactory.plus(transitioning.value as Set<StackEntry>, lastEntry))
            transitioning.update(null, EmptyMapFactory.plus(transitioning.value as Set<StackEntry>, entry))
            state.push(entry)
        }
        // Set once after the loop, even for an empty list.
        isPop.value = false
    }

    override fun popBackStack(r1: StackEntry, z: Boolean) {
        state().pop(r1, z)
        isPop.value = true
    }

    /**
     * Adds the entry to the transitioning set, throws if the controller's back queue lacks the
     * entry, and otherwise moves it to p_2.STARTED.
     */
    fun moveToStarted(backStack: StackEntry) {
        val state = state()
        val transitioning = state.transitioning
        transitioning.update(null, EmptyMapFactory.plus(transitioning.value as Set<StackEntry>, backStack))
        val controller = state.owner.controller
        if (!controller.backQueue.contains(backStack)) {
            throw IllegalStateException("Cannot transition entry that is not in the back stack")
        }
        backStack.moveTo(p_2.STARTED)
    }
}
