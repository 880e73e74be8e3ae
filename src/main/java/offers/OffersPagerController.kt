/*
 * Connects a ViewPager2 of offer cards to a dot indicator and to three flows that report paging
 * state. initViewPagerAdapter attaches the adapter and syncs the indicator. registerChangeCallback
 * then turns scroll state changes into auto-slide toggles, drag reports and current-page
 * emissions. setCurrentItemWithAnimation moves the pager one page width with a timed fake drag,
 * then settles on the requested item.
 */
package offers

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import `in`.porter.kmputils.instrumentation.viewpagerindicator.DotsIndicator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class OffersPagerController(
    private val viewPager: ViewPager2,
    private val dotPagerIndicator: DotsIndicator,
    private val mutablePagerCurrentItemStream: MutableSharedFlow<Int>,
    private val mutableToggleAutoSlideStream: MutableStateFlow<Boolean>,
    private val mutableDragPromoCardStream: MutableSharedFlow<Unit>
) {

  companion object

  /**
   * Emits isFakeDragging as the auto-slide flag. During the fake drag from
   * setCurrentItemWithAnimation it is true, so auto-slide stays on and no drag is reported. For a
   * user's drag it is false, which pauses auto-slide and emits a card drag.
   */
  fun handleDraggingState() {
    viewPager.isFakeDragging.run {
      mutableToggleAutoSlideStream.tryEmit(this)
      if (!this) {
        mutableDragPromoCardStream.tryEmit(Unit)
      }
    }
  }

  /**
   * This runs both when scrolling goes idle and when a page is selected, so a single page change
   * can emit the current index more than once.
   */
  fun handlePageIdleState() {
    mutablePagerCurrentItemStream
        .tryEmit(viewPager.currentItem)
  }

  fun initViewPagerAdapter(offersAdapter: OffersAdapter) {
    // The indicator is reset to the item count before the adapter is set, then bound to the pager
    // so its dots follow page changes.
    dotPagerIndicator.resetView(offersAdapter.itemCount)
    viewPager.adapter = offersAdapter
    dotPagerIndicator.setViewPager2(viewPager)
  }

  fun registerChangeCallback(itemCount: Int) {
    viewPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageScrollStateChanged(state: Int) {
            when (state) {
              ViewPager2.SCROLL_STATE_DRAGGING -> handleDraggingState()
              ViewPager2.SCROLL_STATE_IDLE -> {
                // itemCount is captured when the callback is registered. With one card there is
                // nowhere to slide, so auto-slide resumes only for two or more items.
                if (itemCount > 1) {
                  mutableToggleAutoSlideStream.tryEmit(true)
                }
                handlePageIdleState()
              }
              ViewPager2.SCROLL_STATE_SETTLING -> mutableToggleAutoSlideStream.tryEmit(false)
            }
          }

          override fun onPageSelected(position: Int) {
            handlePageIdleState()
          }
        }
    )
  }

  /**
   * Sets the [ViewPager2]'s current item with a smooth auto scrolling animation
   *
   * @param item Item index to select
   * @param duration The amount of time that the scrolling animation should run
   * @param interpolator Time interpolator to be used on the animation,
   *                     default: AccelerateDecelerateInterpolator()
   */
  fun setCurrentItemWithAnimation(item: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()) {

    // The drag spans the pager width, but the animation stops two pixels short of it. Example: a
    // width of 1080 animates from 0 to 1078, and setCurrentItem in onAnimationEnd completes the
    // move.
    val pxToDrag: Int = viewPager.width
    var previousValue = 0
    val animator = ValueAnimator.ofInt(0, pxToDrag - 2)
    animator.addUpdateListener { valueAnimator ->
      viewPager.fakeDragBy(-(valueAnimator.animatedValue as Int - previousValue).toFloat())
      previousValue = valueAnimator.animatedValue as Int
    }
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        // ViewPager2 rejects setCurrentItem while it is fake dragging, so the drag has to end
        // first. The smooth setCurrentItem then settles exactly on item.
        viewPager.endFakeDrag()
        viewPager.setCurrentItem(item, true)
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {
        viewPager.beginFakeDrag()
      }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
  }
}
