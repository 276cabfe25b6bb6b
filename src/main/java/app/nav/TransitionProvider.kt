/*
 * Builds the TransformSpec for a screen transition. If the initial entry is visible, zIndex values
 * are stored in floatStore by entry id, and the target is placed one above the initial entry when
 * moving forward or one below when popping. The three callbacks supply the enter, exit and size
 * specs. An initial entry that is not visible gets empty transitions at zIndex 0.
 */
package app.nav

import app.ui.runtime.MutableState
import app.ui.runtime.State
import fn.ActionSlot
import routing.StackEntry
import store.ObjectFloatStore
import transition.DefaultSizeAnimation
import transition.EnterSpec
import transition.ExitSpec
import transition.SizeSpec
import transition.TransformSpec
import transition.TransitionScope

class TransitionProvider(
    val floatStore: ObjectFloatStore,
    val navigator: ComposeNavigator,
    val enterTransition: ActionSlot<Any?, Any?>,
    val exitTransition: ActionSlot<Any?, Any?>,
    val animationSpec: ActionSlot<Any?, Any?>,
    val visibleEntries: State<*>,
    val isPop: MutableState<*>
) : ActionSlot<Any?, Any?> {

    /**
     * Example: if the initial entry A is stored at 2.0, a forward move to B stores 3.0 for B and a
     * pop stores 1.0; an unseen A is first stored at 0.0.
     */
    override fun invoke(o: Any?): Any? {
        val t_ = o as TransitionScope
        val contains = (visibleEntries.value as List<*>).contains(t_.initialState())
        var targetZIndex = 0.0f
        if (contains) {
            val id = (t_.initialState() as StackEntry).id
            val index = floatStore.indexOf(id)
            if (index >= 0) {
                targetZIndex = floatStore.values[index]
            } else {
                floatStore.put(id, 0.0f)
            }

            // If the target entry differs from the initial one, increase the zIndex for a forward navigation, decrease it while popping
            if ((t_.targetState() as StackEntry).id != (t_.initialState() as StackEntry).id) {
                // A move counts as forward only when both the navigator's flag and the passed
                // state are false.
                if (!navigator.isPop.value && !(isPop.value as Boolean)) {
                    targetZIndex += 1.0f
                } else {
                    targetZIndex -= 1.0f
                }
            }
            // When initial and target share an id, the stored value is written back unchanged.
            floatStore.put((t_.targetState() as StackEntry).id, targetZIndex)

            val enter = enterTransition.invoke(t_) as EnterSpec
            val exit = exitTransition.invoke(t_) as ExitSpec
            val sizeSpec = animationSpec.invoke(t_) as SizeSpec
            return TransformSpec(enter, exit, targetZIndex, sizeSpec)
        }
        // Fallback for an initial entry that is not visible: no enter or exit animation and the
        // default size animation.
        val enter = EnterSpec.EMPTY
        val exit = ExitSpec.EMPTY
        androidx.compose.animation.a_2.b
        val sizeAnimation = DefaultSizeAnimation.INSTANCE
        val sizeSpec = SizeSpec(sizeAnimation)
        return TransformSpec(enter, exit, 0.0f, sizeSpec)
    }

}
