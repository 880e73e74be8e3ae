/*
 * Shows a bottom sheet with a title, optional secondary text and a list of order updates backed by
 * a StepperAdapter. It reports close taps and collapses to the PickupSheetEvents contract. render
 * updates the texts and pushes the view model's items into the adapter. onFinishInflate first
 * initialises and expands the sheet, then attaches a vertical layout manager and the same adapter
 * to the list.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insets.clicks
import app.pickup.events.LordaNoVM
import app.pickup.events.PickupSheetEvents
import app.ui.text.visibility
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import breakup.StepperAdapter
import app.ui.binding2.LordaNoBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LordaNoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<LordaNoBinding>(
  context,
  attrs,
  defStyle,
  LordaNoBindingFactory
), PickupSheetEvents, CoroutineScope {

  /**
   * Main-dispatcher scope that backs this view's own CoroutineScope implementation.
   */
  private val scope = CoroutineScope(Dispatchers.Main)
  /**
   * lazy defers creating the adapter until render or onFinishInflate first reads it; both get the
   * same instance.
   */
  private val adapterLazy: Lazy<StepperAdapter> = lazy { StepperAdapter(context) }
  private val lifecycleUpdateAdapter: StepperAdapter
    get() = adapterLazy.value

  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  override fun render(vm: LordaNoVM) {
    binding.apply {
      updatesTitleText.text = vm.title
      // When additionalInfo is null, the view is hidden and its earlier text is left untouched.
      titleText.visibility(vm.additionalInfo != null)
      vm.additionalInfo?.let { titleText.text = it }
      lifecycleUpdateAdapter.updateItems(vm.lordaNoVM)
    }
  }

  override suspend fun didCollapse(): Flow<Unit> = dismissStreamAsFlow

  /**
   * Close-icon clicks pass through viewClicksThrottle before reaching the collector.
   */
  override suspend fun didTapClose(): Flow<Unit> = binding.closeIcon.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.bottomLayout, binding.rootLayout)
    expandBottomSheet()

    binding.orderUpdatesList.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = lifecycleUpdateAdapter
    }
  }
}
