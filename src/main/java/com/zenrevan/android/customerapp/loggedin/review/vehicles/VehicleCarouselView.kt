/*
 * Horizontal vehicle carousel view that serves as the interactor's presenter: it renders view
 * models from an observable stream and exposes scroll, click and selected-position flows back to
 * the interactor. onFinishInflate sets up the adapter, the scroll-state stream and the centering
 * rule, so those lateinit fields must exist before the flows are requested or a VM is rendered.
 * Each render stores the VM in state and pushes it into selectionEvents, which
 * selectedVehiclePosition merges with scroll-to-idle events.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notification.context.BindingRelativeLayout
import ai.VehicleCarouselAdapter
import ai.VehicleCarouselVM
import app.ui.binding2.VehicleCarouselBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.uber.rib.core.lifecycle.InteractorEvent as ScopeEvent
import app.pricing.RateCalculator
import app.insets.ScrollState
import app.insets.ViewState2
import app.insets.getItemViewPosition
import app.insets.maybeScrollToSelectedItem
import app.insets.scrollStateChanges
import app.insets.scrollsToIdle
import app.insets.setMargins
import app.rx.callable.RelayObservable
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper as DisposeOnScope
import storage.CarouselCenterRule
import storage.CarouselItemMarginBuilder
import storage.CenterRuleBuilder
import app.threading.MainThreadSchedulers
import app.ui.text.setVisibility

class VehicleCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0,
) : BindingRelativeLayout<VehicleCarouselBinding>(
    context,
    attrs,
    defStyle,
    VehicleCarouselBinding::bind,
  ),
  VehicleCarouselInteractor.Presenter {

  /**
   * Horizontal and not reversed, so item positions run left to right.
   */
  private val layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  private lateinit var itemsAdapter: VehicleCarouselAdapter
  private lateinit var handleVehicleCarouselListPosition: CarouselCenterRule
  private lateinit var vehicleScrollStateStream: Flow<ScrollState>
  /**
   * The same tracker instance is passed to both the item margin builder and the centering rule.
   */
  private val visibilityTracker: RateCalculator = RateCalculator()
  private val selectionEvents: MutableSharedFlow<VehicleCarouselVM> = newMutableSharedFlow()
  /**
   * The last rendered VM, null until the first render; used to skip unchanged updates and to
   * answer idle-scroll events.
   */
  private var state: VehicleCarouselVM? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    itemsAdapter = VehicleCarouselAdapter(
      context,
      CarouselItemMarginBuilder().build(context, visibilityTracker),
    )

    binding.vehicleList.layoutManager = layoutManager
    binding.vehicleList.adapter = itemsAdapter
    // Nested scrolling is turned off for the carousel list.
    binding.vehicleList.isNestedScrollingEnabled = false

    vehicleScrollStateStream = binding.vehicleList.scrollStateChanges(layoutManager)
    handleVehicleCarouselListPosition = CenterRuleBuilder().build(context, binding.vehicleList, visibilityTracker)
  }

  /**
   * Emits one Unit for each change into the Scrolling state; other states are filtered out.
   */
  override fun didScroll(): Flow<Unit> {
    return vehicleScrollStateStream
        .filter { it == ScrollState.Scrolling }
        .map { Unit }
  }

  override fun didSelect(): Flow<Int> {
    return itemsAdapter.rootItemClickStream
  }

  private fun render(vm: VehicleCarouselVM) {
    // Lists are compared by equals, so the adapter is updated only when the vehicles differ; on
    // the first render state is null, so this is always true.
    if (vm.vehicles != state?.vehicles) {
      itemsAdapter.showVehiclesAsPerResolution = vm.showVehiclesAsPerResolution
      itemsAdapter.updateItems(vm.vehicles)
    }
    val message = vm.message
    // a missing message is always applied so the header gets hidden
    if (message == null || message != state?.message) {
      binding.headerText.text = message
      binding.headerText.setVisibility(message != null)
    }

    // Runs on every render with the item count, even when the list itself did not change.
    handleVehicleCarouselListPosition(vm.vehicles.size)
    // State is set before emitting so that a later idle-scroll event maps to this VM.
    state = vm
    selectionEvents.tryEmit(vm)
  }

  private fun getSelectedVehiclePosition(vm: VehicleCarouselVM): ViewState2 {
    // indexOfFirst gives -1 when no vehicle is selected, and that value is passed on as is.
    val position = vm.vehicles.indexOfFirst { it.isSelected }
    return layoutManager.getItemViewPosition(position)
  }

  override fun maybeScrollToRevealSelectedItem(selectedIdx: Int) {
    binding.vehicleList.maybeScrollToSelectedItem(selectedIdx)
  }

  /**
   * Emits the selected vehicle's position each time a state is rendered
   * and each time the vehicle list comes to rest after scrolling.
   */
  override fun selectedVehiclePosition(): Flow<ViewState2> {
    // An idle event that arrives before the first render maps to a null state and is dropped by
    // mapNotNull.
    return flowOf(
      selectionEvents.asSharedFlow(),
      binding.vehicleList.scrollsToIdle().mapNotNull { state },
    )
        .flattenMerge()
        .map { getSelectedVehiclePosition(it) }
  }

  override fun setMarginStartToVehicleList(marginStartInPx: Int) {
    binding.vehicleList.setMargins(marginStartInPx)
  }

  /**
   * Render runs on the main thread, and the subscription ends with the given scope.
   */
  override fun setVMStream(vmStream: RelayObservable<VehicleCarouselVM>, scopeProvider: LifecycleScopeProvider<ScopeEvent>) {
    vmStream.observeOn(MainThreadSchedulers.mainThread())
        .to(DisposeOnScope(scopeProvider))
        .subscribe(::render)
  }
}
