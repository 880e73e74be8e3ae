package com.zenrevan.android.customerapp.loggedin.booking.homev2.renmelor

import app.insets.clicks
import viewextensions.setTextWithVisibility
import viewextensions.visibility
import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.customerapp.databinding.RibRenmeLorBinding
import com.zenrevan.android.customerapp.instrumentation.bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import truckservice.TruckServiceViewContract
import truckservice.TruckServiceViewState

internal class TruckServiceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBottomSheetView<RibRenmeLorBinding>(context, attrs, defStyleAttr, RibRenmeLorBinding::bind),
  TruckServiceViewContract {
  override suspend fun didTapLocal(): Flow<Unit> {
    return binding
      .clLocal.clicks()
  }

  override suspend fun didTapOutStation(): Flow<Unit> {
    return binding
      .clOutstation.clicks()
  }

  override suspend fun didTapRental(): Flow<Unit> {
    return binding
      .clRental.clicks()
  }

  override suspend fun didDismiss(): Flow<Unit> {
    return getDismissStreamAsFlow()
  }

  override fun render(vm: TruckServiceViewState) {
    binding.titleTv.text = vm.titleTxt
    binding.localTv.text = vm.localTxt
    // A null outstation or rental label hides the whole row, so that option cannot be tapped; the
    // label's own visibility follows the same value.
    binding.clOutstation.visibility(vm.outstationTxt != null)
    binding.tvOutstation.setTextWithVisibility(vm.outstationTxt)
    binding.clRental.visibility(vm.rentalTxt != null)
    binding.tvRental.setTextWithVisibility(vm.rentalTxt)
  }

  /**
   * Runs once the layout's children are inflated, so the bound views exist before the sheet is set
   * up and expanded.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.truckServiceContainer, binding.truckServiceRoot)
    updateDismissible(isCancellable = true)
    expandBottomSheet()
  }
}
