/*
 * Bottom-sheet view implementing OrderCancelPrompt, which shows a NudgeContent model and reports
 * the user's choice. render fills the title, subtitle and both button labels for every model, and
 * sets the icon only for InterceptionNudgeVM. Taps on the cancel and keep-order buttons reach
 * callers as Flows passed through viewClicksThrottle. onFinishInflate sets up the sheet layouts
 * and calls updateDismissible with false.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.CancellationConfirmationBinding
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import app.fenlania.NudgeContent
import app.fenlania.OrderCancelPrompt
import app.resources.DrawableIds
import app.ui.text.load
import app.insets.clicks

class CancellationConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetView<CancellationConfirmationBinding>(
  context, attrs, defStyle, CancellationConfirmationBinding::bind
),
  OrderCancelPrompt {

  override fun render(vm: NudgeContent) {
    when (vm) {
      is NudgeContent.InterceptionNudgeVM -> {
        val fallbackImage = DrawableIds.hcv_cancellation_nudge_image
        val iconUrl = vm.iconUrl
        // A null or blank URL shows the bundled drawable directly; otherwise that same drawable is
        // given for both of load's fallback arguments. Other NudgeContent variants leave iconIv
        // unchanged.
        if (iconUrl.isNullOrBlank()) {
          binding.iconIv.setImageResource(fallbackImage)
        } else {
          binding.iconIv.load(iconUrl, fallbackImage, fallbackImage)
        }
      }
      else -> {}
    }
    binding.apply {
      titleTV.text = vm.title
      subtitleTV.text = vm.subtitle
      cancelBtn.text = vm.cancelBtnText
      keepOrderBtn.text = vm.keepOrderBtnText
    }
  }

  override fun didTapCancelOrder(): Flow<Unit> = binding.cancelBtn.clicks().viewClicksThrottle()

  override fun didTapKeepOrder(): Flow<Unit> = binding.keepOrderBtn.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()

    val rootLayout = binding.cancellationConfirmationBottomSheetLyt
    val rootLyt = binding.cancellationConfirmationRootLyt
    initDefaults(rootLayout, rootLyt)
    updateDismissible(false)
  }
}
