package app.ui.lambdas

import kotlinx.coroutines.CoroutineScope

// Animates one of the state's animatables to the target value: variant 0 the primary one,
// variant 1 the secondary one. The fallback spec is used when the state asks for it.
class AnimateFloatCoroutine(
    val state: FloatState,
    val target: Float,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (variant == 0) {
            // A null animatable makes this a no-op. The early return stops variant 0 from also
            // animating the secondary animatable.
            state.primaryAnimatable?.animateTo(target, if (state.useFallbackSpec) androidx.compose.material3.b_2.f else state.animationSpec)
            return
        }
        state.secondaryAnimatable?.animateTo(target, if (state.useFallbackSpec) androidx.compose.material3.b_2.f else state.animationSpec)
    }
}
