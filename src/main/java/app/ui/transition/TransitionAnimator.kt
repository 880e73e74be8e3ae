package app.ui.transition

import android.content.Context
import android.transition.Scene
import android.transition.TransitionManager
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.animation.getTransitionInflater

class TransitionAnimator(
        private val context: Context,
        private val transitionId: Int,
        private val initialScene: Scene,
        private val finalScene: Scene,
        private val duration: Long,
        private val onEnd: () -> Unit
) {
    operator fun invoke() {
        // The initial scene shows at once. The final scene follows after duration milliseconds.
        initialScene.enter()

        CoroutineScope(DispatcherProvider.mainDispatcher).launch {
            delay(duration)

            TransitionManager.go(
                    finalScene,
                    context.getTransitionInflater()
                            .inflateTransition(transitionId))
            // onEnd runs as soon as the transition starts, not when it finishes.
            onEnd()
        }
    }
}
