/*
 * Maps the four Animator callbacks one-to-one onto EventType2 values emitted into a shared flow.
 * Consumers collect that flow instead of registering listeners themselves.
 */
package app.animation2

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Forwards animation events from an Android [Animator] to a [MutableSharedFlow] of [EventType2].
 */
internal class AnimationEventForwarder(
  private val channel: MutableSharedFlow<EventType2>
) : AnimatorListener {
  override fun onAnimationStart(animator: Animator): Unit {
    // tryEmit does not suspend, and its Boolean result is ignored. An event the flow cannot accept
    // at that moment is dropped, not waited for.
    channel.tryEmit(EventType2.START)
  }

  override fun onAnimationEnd(animator: Animator): Unit {
    channel.tryEmit(EventType2.END)
  }

  override fun onAnimationCancel(animator: Animator): Unit {
    channel.tryEmit(EventType2.CANCEL)
  }

  override fun onAnimationRepeat(animator: Animator): Unit {
    channel.tryEmit(EventType2.REPEAT)
  }
}
