/*
 * Bottom-sheet view for picking a truck service. Taps on the local, outstation and rental rows,
 * and the sheet's dismissal, are exposed as Flow<Unit> streams, and render copies the title and
 * row texts from the view state. When inflation finishes, the sheet is initialised, made
 * cancellable and expanded, so render only updates content.
 */
package com.zenrevan.android.customerapp.loggedin.booking.homev2.renmelor

import app.insets.clicks
import app.ui.text.setTextWithVisibility
import app.ui.text.visibility
import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.TruckServiceBinding
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import app.ridetype.RideTypeEvents as TruckServiceViewContract
import app.ridetype.TruckServiceVM as TruckServiceViewState

internal class TruckServiceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBottomSheetView<TruckServiceBinding>(context, attrs, defStyleAttr, TruckServiceBinding::bind),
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

  /**
   * Dismissal comes from the base sheet's dismiss stream rather than from a click on one of this
   * view's rows.
   */
  override suspend fun didDismiss(): Flow<Unit> {
    return dismissStreamAsFlow
  }

  override fun render(vm: TruckServiceViewState) {
    binding.truckServiceV1.title.text = vm.titleTxt
    binding.truckServiceV1.localText.text = vm.localTxt
    // A null outstation text hides the whole row, so on every render the row's visibility follows
    // the state.
    binding.truckServiceV1.outstationLayout.visibility(vm.outstationTxt != null)
    binding.truckServiceV1.outstationText.setTextWithVisibility(vm.outstationTxt)
    // The rental row follows the same rule and is shown only when rentalTxt is non-null.
    binding.truckServiceV1.rentalLayout.visibility(vm.rentalTxt != null)
    binding.truckServiceV1.rentalText.setTextWithVisibility(vm.rentalTxt)
  }

  override fun onFinishInflate() {
    // onFinishInflate runs after the child views have been added, so the container and root passed
    // to initDefaults exist at this point.
    super.onFinishInflate()
    initDefaults(binding.truckServiceContainer, binding.truckServiceRoot)
    updateDismissible(isCancellable = true)
    expandBottomSheet()
  }
}
