/*
 * Plays the order-confirmed celebration: on request it starts the celebration_lottie animation,
 * then scales and slides the saved-amount block into place. It signals the interactor when the
 * celebration ends. A single PublishSubject links the animator listener to the completable
 * returned by onAnimationEnded. That completable finishes when the celebration animation ends, not
 * when the amount animation ends.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import app.common2.Logger2
import app.logging6.LoggerFactory
import android.animation.ObjectAnimator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.resources.AnimationResourceIds
import app.ui.text.visibility
import app.recycler.BaseFrameLayout
import app.resources.Dimen
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import app.threading.MainThreadSchedulers
import app.ui.binding2.OrderConfirmedBinding
import io.reactivex.subjects.PublishSubject

class OrderConfirmedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<OrderConfirmedBinding>(
    context, attrs, defStyle, OrderConfirmedBinding::bind
),
    OrderConfirmedInteractor.Presenter {

  companion object {
    val log: Logger2 = LoggerFactory.factory.create(OrderConfirmedView::class.java)
  }

  /**
   * Never emits items; only onComplete is used. Once completed it stays completed, so later
   * subscribers finish at once and repeated completions do nothing.
   */
  private val animationEndSubject: PublishSubject<Unit> = PublishSubject.create()
  /**
   * Read once at construction and converted to float for use as a translationY offset.
   */
  private val bottomOffset =
      context.resources.getDimensionPixelSize(Dimen.save_amount_vertical_position_from_bottom)
          .toFloat()

  /**
   * Drops any items and completes when animationEndSubject completes.
   */
  override fun onAnimationEnded(): ComputationCompletable = animationEndSubject.ignoreElements().asComputationCompletable()

  override fun startAnimation(
    savedAmount: String,
    animationDuration: Long
  ) {
    // Posted to the main thread so the view and animators are touched there, whatever thread the
    // presenter call comes from.
    MainThreadSchedulers.mainThread().scheduleDirect {
      binding.animationView.setAnimation(AnimationResourceIds.celebration_lottie)
      binding.animationView.addAnimatorListener(AnimationListener())
      binding.animationView.playAnimation()
      // Scales X and Y from 0 to 1 around a pivot at the horizontal centre and bottom edge of the
      // block, so it grows upward from its bottom middle.
      val anim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f)
      // Keeps the final scale transformation applied after the animation ends.
      anim.setFillAfter(true)
      anim.setDuration(animationDuration)
      // The view rises by bottomOffset over the same duration as the scale.
      val translateAnimator = ObjectAnimator.ofFloat(binding.amountSavedLYT, "translationY", -bottomOffset)
      translateAnimator.setDuration(animationDuration)
      binding.amountSavedBtnLyt.amountSaved.text = savedAmount
      // Made visible before both animations start, so they run on a shown view.
      binding.amountSavedLYT.visibility(true)
      binding.amountSavedLYT.startAnimation(anim)
      translateAnimator.start()
    }
  }

  /**
   * Only onAnimationEnd changes state; the other callbacks just log.
   */
  inner class AnimationListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
      log.info("Animation repeated")
    }

    override fun onAnimationEnd(animation: Animator) {
      log.info("Animation ended")
      animationEndSubject.onComplete()
    }

    override fun onAnimationCancel(animation: Animator) {
      log.info("Animation cancelled")
    }

    override fun onAnimationStart(animation: Animator) {
      log.info("Animation started")
    }
  }
}
