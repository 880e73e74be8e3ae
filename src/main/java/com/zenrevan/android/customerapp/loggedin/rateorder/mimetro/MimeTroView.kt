/*
 * Bottom sheet that shows a title, two radio options and a confirm button, filled from a
 * MimeTroVM, and reports user input as flows. render only writes text and the enabled flag into
 * the binding. Selection, cross taps, confirm taps and dismissal each come back as a separate Flow
 * for the caller to collect.
 */
package com.zenrevan.android.customerapp.loggedin.rateorder.mimetro

import android.content.Context
import android.util.AttributeSet
import app.cashpayment2.MimeTroVM
import app.cashpayment2.PaymentModeView2
import app.insets.clicks
import app.ui.radiogroup.itemSelection
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.MimeTroBinding
import kotlinx.coroutines.flow.Flow

class MimeTroView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetView<MimeTroBinding>(context, attrs, defStyle, MimeTroBinding::bind), PaymentModeView2 {

  override fun render(vm: MimeTroVM) {
    vm.run {
      binding.titleTxt.text = title
      binding.paymentModeOnline.text = negativeOptionTxt
      binding.paymentModeCash.text = positiveOptionTxt
      binding.confirmCTA.isEnabled = enableConfirmCTA
      binding.confirmCTA.text = confirmCTALabel
    }
  }

  /**
   * Emits an Int for each radio group selection change, as produced by itemSelection.
   */
  override fun onPaymentModeSelection(): Flow<Int> {
    return binding.paymentModeRadioGroup.itemSelection()
  }

  override fun didTapCrossIcon(): Flow<Unit> {
    return binding.crossIcon.clicks()
  }

  override fun didTapConfirm(): Flow<Unit> {
    return binding.confirmCTA.clicks()
  }

  override fun didDismiss(): Flow<Unit> {
    return dismissStreamAsFlow
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.bottomSheetLyt, binding.rootLyt)
  }
}
