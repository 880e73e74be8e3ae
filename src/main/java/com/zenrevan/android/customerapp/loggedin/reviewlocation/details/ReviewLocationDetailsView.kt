/*
 * A bottom sheet that lists a route's addresses in a vertical RecyclerView, with add-stop,
 * choose-truck and rental-package controls below it. Once inflation finishes, onFinishInflate
 * wires the click flows, the sheet, the list's layout manager, adapter and touch helper, and then
 * starts a coroutine that watches the bottom container's height. The contract's getters expose
 * clicks, adapter events and layout measurements as flows, and measurements go out through
 * one-slot broadcast channels. bindViewModel pushes view-model state into the views, and
 * cancelScope stops the height observer.
 */
package com.zenrevan.android.customerapp.loggedin.reviewlocation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.instrumentation.bottomsheet.BaseBottomSheetView
import com.zenrevan.android.customerapp.instrumentation.touchhelper.ItemMoveCallback
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.utils.view.layoutChanges
import com.zenrevan.android.customerapp.utils.view.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import `in`.porter.customerapp.shared.loggedin.reviewlocation.details.RouteAddressAction
import `in`.porter.customerapp.shared.loggedin.reviewlocation.details.vm.ReviewLocationDetailsVM
import `in`.porter.kmputils.commons.ui.view.clicks
import `in`.porter.kmputils.commons.ui.view.updatePaddings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class ReviewLocationDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView(context, attrs, defStyle), ReviewLocationDetailsContract, CoroutineScope {

  /**
   * These are assigned in bindViews during onFinishInflate, so a click getter called before
   * inflation finishes throws UninitializedPropertyAccessException.
   */
  private lateinit var addStopBtnClicks: Flow<Unit>
  private lateinit var chooseTruckBtnClicks: Flow<Unit>
  private lateinit var rentalCardClicks: Flow<Unit>
  /**
   * The route getters and bindViewModel read this, so they also depend on onFinishInflate having
   * run.
   */
  private lateinit var routeAddressAdapter: RouteAddressAdapter
  private val scope = CoroutineScope(Dispatchers.Main)
  /**
   * Delegating to a Main-dispatcher scope makes the launch in onFinishInflate collect on the main
   * thread, and cancel() in cancelScope reaches this scope.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
  /**
   * A subscriber only receives values offered after it subscribes. offer drops a value rather than
   * suspending while a subscriber's single slot is still full.
   */
  private val bottomHeightChannel = BroadcastChannel<Int>(1)
  private val layoutInfoChannel = BroadcastChannel<LayoutInfo>(1)
  private val lastVisiblePositionChannel = BroadcastChannel<Int>(1)

  /**
   * The adapter must exist before attachSwipeHelper builds its callback from it. The custom layout
   * manager is set before the adapter, so the first layout pass already publishes measurements.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    bindViews()
    val bottomLayout = findViewById<FrameLayout>(R.id.reviewLocationBottomSheet)
    val bottomContainer = findViewById<ReviewLocationDetailsView>(R.id.reviewLocationBottomSheetContainer)
    setupBottomSheet(bottomLayout, bottomContainer, behaviorCallback = false)
    setupLayoutManager()
    setupAdapter()
    attachSwipeHelper()
    // launch returns at once, and the collection runs until cancelScope cancels the scope.
    launch { observeBottomContainerHeight() }
  }

  override fun getRouteAddressActionFlow(): Flow<RouteAddressAction> = routeAddressAdapter.routeAddressActions()
  override fun getBottomHeightFlow(): Flow<Int> = bottomHeightChannel.asFlow()
  override fun getLayoutInfoFlow(): Flow<LayoutInfo> = layoutInfoChannel.asFlow()
  override fun getRouteAddressSubtitleFlow(): Flow<String> = routeAddressAdapter.routeAddressSubtitles()
  override fun getRouteAddressTextFlow(): Flow<String> = routeAddressAdapter.routeAddressTexts()
  override fun getLastVisiblePositionFlow(): Flow<Int> = lastVisiblePositionChannel.asFlow()
  override fun getAddStopBtnClicks(): Flow<Unit> = addStopBtnClicks
  override fun getChooseTruckBtnClicks(): Flow<Unit> = chooseTruckBtnClicks
  override fun getRentalCardClicks(): Flow<Unit> = rentalCardClicks


  /**
   * The enabled flag is applied to the button, its icon and its text, so all three render in the
   * same state.
   */
  @Suppress("MagicNumber")
  override fun bindViewModel(vm: ReviewLocationDetailsVM) {
    findViewById<PorterBoldTextView>(R.id.reviewLocationText).text = vm.title
    findViewById<View>(R.id.swipeUpIndicator).setVisible(vm.showSwipeUpIndicator)
    findViewById<LinearLayout>(R.id.addStopBtn).isEnabled = vm.isAddStopEnabled
    findViewById<ImageView>(R.id.addStopBtnIcon).isEnabled = vm.isAddStopEnabled
    findViewById<PorterRegularTextView>(R.id.addStopBtnText).isEnabled = vm.isAddStopEnabled
    findViewById<PorterRegularTextView>(R.id.addStopBtnText).text = vm.addStopBtnText
    findViewById<PorterRegularTextView>(R.id.chooseTruckBtn).text = vm.chooseTruckBtnText
    findViewById<PorterRegularTextView>(R.id.saveMoreWithText).text = vm.saveMoreWithText
    findViewById<PorterBoldTextView>(R.id.rentalPackageText).text = vm.rentalPackageText
    findViewById<RelativeLayout>(R.id.rentalPackageCard).setVisible(vm.showRentalPackageCard)
    // New items trigger a relayout, which republishes layout info through onLayoutCompleted.
    routeAddressAdapter.updateItems(vm.routeAddresses)
  }

  /**
   * Publishes the last visible route address position and the current layout
   * measurements whenever the route list finishes a layout pass.
   */
  @Suppress("ForbiddenComment")
  private fun setupLayoutManager() {
    val lm = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
      // This runs after every layout pass. For an empty list, findLastVisibleItemPosition returns
      // RecyclerView.NO_POSITION (-1); with three addresses all on screen it returns 2.
      override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        val lastVisiblePosition = findLastVisibleItemPosition()
        val layoutInfo = buildLayoutInfo(
            findViewById<RecyclerView>(R.id.recyclerViewRouteAddresses),
            lastVisiblePosition
        )
        // Layout info is offered before the bare position, so collectors of both can see the full
        // measurement first.
        layoutInfoChannel.offer(layoutInfo)
        lastVisiblePositionChannel.offer(lastVisiblePosition)
      }
    }
    findViewById<RecyclerView>(R.id.recyclerViewRouteAddresses).layoutManager = lm
  }

  /**
   * The arguments are positional: the last visible position, the list's height, the list's bottom
   * padding, then the sheet frame's height.
   */
  private fun buildLayoutInfo(
    rv: RecyclerView,
    lastVisibleItemPosition: Int
  ): LayoutInfo = LayoutInfo(
      lastVisibleItemPosition,
      rv.height,
      rv.paddingBottom,
      findViewById<FrameLayout>(R.id.reviewLocationBottomSheet).height
  )

  private fun setupAdapter() {
    routeAddressAdapter = RouteAddressAdapter(
        context,
        mutableListOf(),
        findViewById(R.id.recyclerViewRouteAddresses)
    )
    findViewById<RecyclerView>(R.id.recyclerViewRouteAddresses).adapter = routeAddressAdapter
  }

  private fun attachSwipeHelper() {
    // Swiping is turned off, so only the callback's move handling can act on items.
    val callback = ItemMoveCallback(routeAddressAdapter, swipeEnabled = false)
    val helper = ItemTouchHelper(callback)
    helper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerViewRouteAddresses))
  }

  /**
   * Each layout change of the bottom container offers its new height. This suspends for as long as
   * the scope is active.
   */
  private suspend fun observeBottomContainerHeight() {
    val rl = findViewById<LinearLayout>(R.id.bottomContainer)
    rl.layoutChanges().asFlow().collect {
      bottomHeightChannel.offer(it.height)
    }
  }

  private fun bindViews() {
    addStopBtnClicks = this.findViewById<LinearLayout>(R.id.addStopBtn).clicks()
    chooseTruckBtnClicks = this.findViewById<PorterRegularTextView>(R.id.chooseTruckBtn).clicks()
    rentalCardClicks = this.findViewById<RelativeLayout>(R.id.rentalPackageCard).clicks()
  }

  /**
   * scheduleDirect posts to the main thread, so callers may be on any thread. Even a caller
   * already on the main thread gets the change on a later message.
   */
  override fun postPeekHeight(height: Int) {
    AndroidSchedulers.mainThread().scheduleDirect {
      setPeekHeight(height)
    }
  }

  /**
   * This is posted to the main thread for the same reason as postPeekHeight. The padding feeds the
   * next LayoutInfo's bottom-padding value.
   */
  override fun setRouteListBottomPadding(bottomPadding: Int) {
    AndroidSchedulers.mainThread().scheduleDirect {
      findViewById<RecyclerView>(R.id.recyclerViewRouteAddresses)
          .updatePaddings(paddingBottom = bottomPadding)
    }
  }

  override fun dispose() = releaseBottomSheet()
  /**
   * This cancels the Main scope, ending observeBottomContainerHeight. Channels stay open, and
   * later launches in this scope do not start.
   */
  override fun cancelScope() {
    cancel()
  }
}
