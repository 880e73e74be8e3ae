/*
 * Tracks vertical scroll direction on an attached RecyclerView and emits the last direction each
 * time scrolling comes to rest.
 */
package app.common2

import androidx.recyclerview.widget.RecyclerView
import app.order.vas.ScrollState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ScrollDirectionTracker : RecyclerView.OnScrollListener() {

  /**
   * An unbounded extra buffer means tryEmit from the listener callback always succeeds without
   * suspending.
   */
  private val directionEvents = MutableSharedFlow<ScrollState>(
    extraBufferCapacity = Int.MAX_VALUE,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val directionUpdates: Flow<ScrollState>
    get() = directionEvents.asSharedFlow()

  /**
   * Starts as IDLE, and a zero dy leaves it unchanged, so stopping after a purely horizontal
   * scroll emits the previous direction again.
   */
  private var scrollDirection = ScrollState.IDLE

  fun attach(recyclerView: RecyclerView) = recyclerView.addOnScrollListener(this)

  override fun onScrollStateChanged(
    recyclerView: RecyclerView,
    newState: Int
  ) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      directionEvents.tryEmit(scrollDirection)
    }
  }

  override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int
  ) {
    if (dy > 0) {
      scrollDirection = ScrollState.SCROLL_DOWN
    } else if (dy < 0) {
      scrollDirection = ScrollState.SCROLL_UP
    }
  }
}
