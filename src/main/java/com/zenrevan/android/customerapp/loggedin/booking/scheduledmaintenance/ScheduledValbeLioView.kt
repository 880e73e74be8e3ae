/*
 * Shows the scheduled-maintenance notice as a bottom sheet and serves as its presenter. When the
 * layout finishes inflating, the sheet is set up, made non-dismissible and expanded. Each render
 * call then fills the title, the partly bold description and the button label from the view model.
 * Taps on the go-back button reach the caller as a throttled Flow.
 */
package com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import app.insets.clicks
import app.maintenance2.ScheduledValbeLioVM
import app.maintenance2.ScheduledMaintenancePresenter
import app.resources.DrawableIds
import spans.setBoldSpan
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.ScheduledMaintenanceBinding
import kotlinx.coroutines.flow.Flow

class ScheduledValbeLioView @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  defStyle: Int = 0,
) :
  BaseBottomSheetView<ScheduledMaintenanceBinding>(
    context,
    attr,
    defStyle,
    ScheduledMaintenanceBinding::bind
  ), ScheduledMaintenancePresenter {

  override fun render(vm: ScheduledValbeLioVM) {
    binding.title.text = vm.maintenanceTitle
    // The description becomes a SpannableStringBuilder so that bold spans for the view model's
    // start-time and end-time values can be applied to the same text.
    binding.description.text = SpannableStringBuilder(vm.maintenanceDescription).apply {
      setBoldSpan(vm.maintenanceBoldSpanStartTime)
      setBoldSpan(vm.maintenanceBoldSpanEndTime)
    }
    binding.goBackButton.text = vm.buttontxt
    binding.closeButton.setImageResource(DrawableIds.schedule_maintenance_bottom_sheet_illustration)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.container, binding.bottomSheetRoot)
    // With dismissal turned off, the user cannot close the sheet by the usual bottom-sheet
    // gestures.
    updateDismissible(isDismissible = false)
    expandBottomSheet()
  }

  override fun didTapGoBack(): Flow<Unit> {
    // Throttling keeps a quick run of taps from sending several go-back events.
    return binding.goBackButton.clicks().viewClicksThrottle()
  }
}
