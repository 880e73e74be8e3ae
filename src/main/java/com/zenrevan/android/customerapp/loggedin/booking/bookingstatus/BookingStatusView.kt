/*
 * Shows a booking status screen with a title, an optional message and an optional JSON animation,
 * and reports each time the animation ends as a flow. render rebinds the text on every call but
 * adds the animator listener only on the first call. The listener emits into a shared flow that
 * replays its latest value to new collectors.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingstatus

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import animation.AnimationEvents
import animation.BookingStatusVM
import app.recycler.BaseFrameLayout
import app.ui.binding2.BookingStatusBinding
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BookingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<BookingStatusBinding>(
    context, attrs, defStyle, BookingStatusViewBinder
), AnimationEvents {
  /**
   * With replay = 1, a collector that subscribes to didAnimationEnd after an end event still gets
   * that event; tryEmit is used because the listener cannot suspend.
   */
  private val animationEndEvents = MutableSharedFlow<Unit>(replay = 1)

  private var animatorListenerAdded = false

  override fun render(vm: BookingStatusVM) {
    binding.message.setVisibility(vm.message != null)
    vm.message?.let { binding.message.text = it }
    binding.title.text = vm.title
    vm.animation?.let { binding.animation.setAnimationFromJson(it, vm.message) }
    // Without this flag, every render would add another listener, and one animation end would then
    // emit several events.
    if (animatorListenerAdded) return
    animatorListenerAdded = true
    binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        animationEndEvents.tryEmit(Unit)
      }
    })
  }

  override fun didAnimationEnd(): Flow<Unit> = animationEndEvents
}
