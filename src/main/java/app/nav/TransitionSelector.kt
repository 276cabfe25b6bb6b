/*
 * Picks the pop or the forward transition callback depending on the navigator's and the passed
 * isPop state. Kind 0 returns an ExitSpec based on the initial entry's destination, and any other
 * kind returns an EnterSpec based on the target entry's destination.
 */
package app.nav

import app.ui.runtime.MutableState
import fn.ActionSlot
import graph.Graph
import routing.Destination
import routing.StackEntry
import transition.EnterSpec
import transition.ExitSpec
import transition.TransitionScope

class TransitionSelector(
    val owner: ComposeNavigator,
    val popTransition: ActionSlot<Any?, Any?>,
    val transition: ActionSlot<Any?, Any?>,
    val isPop: MutableState<*>,
    val kind: Int
) : ActionSlot<Any?, Any?> {

    /**
     * The destination must be a ComposeDestination, or the cast throws; the move counts as forward
     * only when both pop flags are false.
     */
    override fun invoke(o: Any?): Any? {
        val t_ = o as TransitionScope
        when (kind) {
            0 -> {
                val destination = (t_.initialState() as StackEntry).destination as ComposeDestination
                val exit: ExitSpec
                if (!owner.isPop.value && !(isPop.value as Boolean)) {
                    Destination.index
                    val parents = Graph.ancestors(destination).iterator()
                    while (parents.hasNext()) {
                        parents.next() as Destination
                    }
                    exit = transition.invoke(t_) as ExitSpec
                } else {
                    Destination.index
                    val parents = Graph.ancestors(destination).iterator()
                    while (parents.hasNext()) {
                        parents.next() as Destination
                    }
                    exit = popTransition.invoke(t_) as ExitSpec
                }
                return exit
            }
            else -> {
                val destination = (t_.targetState() as StackEntry).destination as ComposeDestination
                val enter: EnterSpec
                if (!owner.isPop.value && !(isPop.value as Boolean)) {
                    Destination.index
                    val parents = Graph.ancestors(destination).iterator()
                    while (parents.hasNext()) {
                        parents.next() as Destination
                    }
                    enter = transition.invoke(t_) as EnterSpec
                } else {
                    Destination.index
                    val parents = Graph.ancestors(destination).iterator()
                    while (parents.hasNext()) {
                        parents.next() as Destination
                    }
                    enter = popTransition.invoke(t_) as EnterSpec
                }
                return enter
            }
        }
    }

}
