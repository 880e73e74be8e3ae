/*
 * Renders a TripsVM into the trips screen and exposes the user's actions as Flows. render compares
 * each new VM with the last one it drew and passes only changed lists to the trips, order-history
 * and non-spot adapters. When the main list ends in a retry or bottom row, render scrolls that
 * list after a delay. onFinishInflate creates the adapters and layout managers, so render and
 * every Flow method must run only after inflation. Click streams from the two main adapters are
 * merged and throttled, and a draw listener is registered while the view is attached to a window.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.trips

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.BaseFrameLayout
import com.google.firebase.perf.metrics.Trace
import app.ui.binding2.TripsBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.common2.ScrollDirectionTracker
import app.common2.lastCompletelyVisibleItemPositionFlow
import app.common2.lastVisibleItemPositionFlow
import app.res.dimen.DimenIds as Dimens
import nudge.display.ScreenTagged
import app.order.vas.ScrollState
import app.util.time.viewClicksThrottle
import app.trips3.OrderListAdapter2 as OrderHistoryAdapter
import app.trips3.OrderListAdapter
import app.trips3.TripsAdapter
import app.trips3.ViewDrawListener
import app.order3.OrderItemVM as OrdersItemVM
import app.order3.TripsListItem
import app.order3.TripsVM
import app.order3.TripsViewContract
import app.insets.clicks
import app.insets.scrollsToBottom
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility

class TripsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE) : BaseFrameLayout<TripsBinding>(context, attrs, defStyle, TripsBinding::bind),
  TripsViewContract,
  ScreenTagged {

  private val scrollDirectionTracker = ScrollDirectionTracker()

  /**
   * onFinishInflate assigns these lateinit fields. Reading one earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var tripsAdapter: TripsAdapter
  private lateinit var tripsLayoutManager: LinearLayoutManager
  private lateinit var nonSpotOrdersAdapter: OrderListAdapter
  private lateinit var nonSpotOrderLayoutManager: GridLayoutManager
  private lateinit var orderHistoryAdapter: OrderHistoryAdapter
  /**
   * Guards secondaryTrace so it is stopped at most once, on the first render.
   */
  private var hasRendered: Boolean = false

  @JvmField var renderTrace: Trace? = null
  @JvmField var firstDrawHandled: Boolean = false
  var secondaryTrace: Trace? = null

  /**
   * The last VM drawn. It is null until the first render finishes, so on that render every
   * comparison below counts as changed.
   */
  private var lastRendered: TripsVM? = null

  override fun render(vm: TripsVM) {
    if (!hasRendered) {
      secondaryTrace?.stop()
      hasRendered = true
    }
    binding.tripsTitle.text = vm.tripsTitleLabel
    // Must run before lastRendered is assigned below, because it only acts while lastRendered is
    // still null.
    setTripsAdapter(vm)
    with(vm) {
      // List equality with the previous VM decides whether the adapter is updated at all.
      // Unchanged lists trigger no adapter update and no scroll.
      if (lastRendered?.trips != trips) {
        tripsAdapter.updateItems(trips)
        when (trips.lastOrNull()) {
          is TripsListItem.RetryItem -> binding.tripsRecyclerView.postDelayed({
            binding.tripsRecyclerView.smoothScrollBy(0, resources.getDimensionPixelSize(Dimens._32sdp))
          }, 100)
          else -> {}
        }
      }
      if (lastRendered?.orders != orders) {
        orderHistoryAdapter.updateItems(orders)
        when (orders.lastOrNull()) {
          is OrdersItemVM.OrderBottomItemVM -> {
            // loadingFailed sets the scroll distance: _32sdp when the history fetch failed and
            // _242sdp when the bottom item loaded normally.
            val hasFailed = (orders.last() as OrdersItemVM.OrderBottomItemVM).loadingFailed
            if (hasFailed) { //Fetching order history failed
              binding.tripsRecyclerView.postDelayed({
                binding.tripsRecyclerView.smoothScrollBy(0, resources.getDimensionPixelSize(Dimens._32sdp))
              }, 100)
            } else { //Order history loaded with bottom item showing
              binding.tripsRecyclerView.postDelayed({
                binding.tripsRecyclerView.smoothScrollBy(0, resources.getDimensionPixelSize(Dimens._242sdp))
              }, 100)
            }
          }
          else -> {}
        }
      }

      // The grid's span count equals the number of non-spot orders, so 3 orders form one row of 3
      // columns. A new layout manager is built only when that count changes. An empty list keeps
      // the previous manager.
      if (vm.nonSpotOrdersVM.isNotEmpty()) {
        if (lastRendered?.nonSpotOrdersVM?.size != vm.nonSpotOrdersVM.size) {
          nonSpotOrderLayoutManager = GridLayoutManager(context, vm.nonSpotOrdersVM.size)
          binding.nonSpotRecycler.layoutManager = nonSpotOrderLayoutManager
        }
      }
      // An empty list hides the recycler but still goes to the adapter, so stale items are
      // cleared.
      if (lastRendered?.nonSpotOrdersVM != vm.nonSpotOrdersVM) {
        binding.nonSpotRecycler.setVisibility(vm.nonSpotOrdersVM.isNotEmpty())
        nonSpotOrdersAdapter.updateItems(vm.nonSpotOrdersVM)
      }

      binding.onSpotTripsTitle.setTextWithVisibility(vm.spotOrdersTitle)

      binding.tripsLoader.visibility(vm.loaderVisibility)
      // A null emptyVM hides the empty layout. Its texts are set only when it is non-null, so a
      // hidden layout keeps its earlier text.
      with(vm.emptyVM) {
        binding.tripsEmptyLyt.setVisibility(this != null)
        if (this != null) {
          binding.noOrdersText.text = noOrdersTxt
          binding.tripsEmptyMessageTxt.text = msg
          binding.tripsBookNowBtn.text = btnLabel
        }
      }

      // Same rule as the empty state: a null retryVM hides the retry layout and leaves its texts
      // untouched.
      with(vm.retryVM) {
        binding.retryLyt.root.setVisibility(this != null)
        if (this != null) {
          binding.retryLyt.apply {
            retryTV.text = header
            retryMsgTV.text = msg
            retryBtn.text = btnLabel
          }
        }
      }
      binding.emptySpotOrders.setVisibility(canShowEmptySpot)
    }

    // Stored last, so the next render compares against this VM.
    lastRendered = vm
  }

  /**
   * The adapter is chosen only on the first render. Later values of canShowOrderHistory are
   * ignored.
   */
  private fun setTripsAdapter(vm: TripsVM) {
    if (lastRendered != null)
      return
    binding.tripsRecyclerView.adapter = if (vm.canShowOrderHistory) orderHistoryAdapter else tripsAdapter
  }

  // Emits once per new item count reached by scrolling to the bottom.
  override fun didPaginate(): Flow<Unit> = binding.tripsRecyclerView.scrollsToBottom(tripsLayoutManager)
    .map { tripsLayoutManager.itemCount }
    .distinctUntilChanged()
    .map { }

  /**
   * The streams of both adapters are merged because either one may be attached to the list, and
   * the throttle applies to the merged flow.
   */
  override fun didTapBookAgain(): Flow<String> =
    merge(tripsAdapter.bookAgainBtnClickStream, orderHistoryAdapter.bookAgainBtnClickStream)
      .viewClicksThrottle()

  override fun didTapBookNow(): Flow<Unit> = binding.tripsBookNowBtn.clicks()

  override fun didTapNonSpotOrder(): Flow<String> = nonSpotOrdersAdapter.rootItemClickStream.viewClicksThrottle()

  override fun didTapPayOnline(): Flow<String> =
    merge(tripsAdapter.payOnlineBtnClickStream, orderHistoryAdapter.payOnlineBtnClickStream)
      .viewClicksThrottle()

  override fun didTapRetry(): Flow<Unit> = binding.retryLyt.retryBtn.clicks().viewClicksThrottle()
  override fun didTapRetryPagination(): Flow<Unit> =
    merge(tripsAdapter.retryBtnClickStream, orderHistoryAdapter.retryBtnClickStream)
      .viewClicksThrottle()

  /**
   * Only the trips adapter's share stream is exposed.
   */
  override fun didTapShare(): Flow<String> = tripsAdapter.shareBtnClickStream.viewClicksThrottle()
  override fun didTapTrackTrip(): Flow<String> =
    merge(tripsAdapter.trackTripBtnClickStream, orderHistoryAdapter.trackTripBtnClickStream)
      .viewClicksThrottle()

  override fun didTapTrip(): Flow<String> =
    merge(tripsAdapter.rootItemClickStream, orderHistoryAdapter.rootItemClickStream)
      .viewClicksThrottle()

  public override fun lasVisibleItemPositionChanges(): Flow<Int> = binding.tripsRecyclerView.lastVisibleItemPositionFlow()
  override fun lastCompletelyVisibleItemPositionChanges(): Flow<Int> = binding.tripsRecyclerView.lastCompletelyVisibleItemPositionFlow()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewTreeObserver.addOnDrawListener(drawListener)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Removing a listener from a ViewTreeObserver that is no longer alive throws
    // IllegalStateException, so the isAlive check skips that case.
    viewTreeObserver.takeIf { it.isAlive }?.removeOnDrawListener(drawListener)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    tripsAdapter = TripsAdapter(context)
    orderHistoryAdapter = OrderHistoryAdapter(context)
    nonSpotOrdersAdapter = OrderListAdapter(context)
    tripsLayoutManager = LinearLayoutManager(context)
    binding.tripsRecyclerView.apply {
      // Nested scrolling is turned off for the trips list.
      isNestedScrollingEnabled = false
      layoutManager = tripsLayoutManager
      // Attaching here is what makes onScroll's directionUpdates emit for this list.
      scrollDirectionTracker.attach(this)
    }
    binding.nonSpotRecycler.apply {
      // The non-spot recycler gets no layout manager here. render supplies one on the first VM
      // that has non-spot orders.
      adapter = nonSpotOrdersAdapter
    }
  }

  override fun onScroll(): Flow<ScrollState> = scrollDirectionTracker.directionUpdates

  /**
   * Uses the CoroutineScope cancel extension, so it cancels this view's coroutine scope.
   */
  override fun willResignActive() = cancel()

  companion object {
    const val DEFAULT_STYLE = 0
  }

  /**
   * Initialized when the view is constructed, so it already exists when onAttachedToWindow
   * registers it.
   */
  private val drawListener = ViewDrawListener(this)
}
