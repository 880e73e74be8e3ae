/*
 * Shows the initial scene at once, then after a delay runs the inflated transition to the final
 * scene on the main dispatcher and calls onEnd. A listener on the final scene's root cancels the
 * pending job if that root is detached from its window. The listener is removed once the job
 * completes, whether it finished or was cancelled.
 */
package app.ui.transition

import android.content.Context
import android.transition.Scene
import android.transition.TransitionManager
import android.view.View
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
        initialScene.enter()

        val sceneRoot = finalScene.sceneRoot
        // This scope is bound to no lifecycle, so in this code only the detach listener cancels
        // it.
        val job = CoroutineScope(DispatcherProvider.mainDispatcher).launch {
            delay(duration)

            TransitionManager.go(
                    finalScene,
                    context.getTransitionInflater()
                            .inflateTransition(transitionId))
            onEnd()
        }
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // Cancelling during the delay skips both the transition and onEnd.
                job.cancel()
            }
        }
        sceneRoot.addOnAttachStateChangeListener(detachListener)
        job.invokeOnCompletion { sceneRoot.removeOnAttachStateChangeListener(detachListener) }
    }
}
