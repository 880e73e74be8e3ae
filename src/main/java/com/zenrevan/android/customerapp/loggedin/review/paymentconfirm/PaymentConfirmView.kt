/*
 * Bottom-sheet view for confirming payment. It renders the title, subtitle and Paytm and cash
 * button labels from the view model and exposes the two button taps and sheet dismissal as flows.
 * The sheet defaults are applied once the layout finishes inflating.
 */
package com.zenrevan.android.customerapp.loggedin.review.paymentconfirm

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.paymentconfirm2.PaymentConfirmVM
import app.paymentconfirm2.PaymentOptionsView2
import app.ui.binding2.PaymentConfirmBinding
import kotlinx.coroutines.flow.Flow
import app.insets.clicks

class PaymentConfirmView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<PaymentConfirmBinding>(context, attrs, defStyle, PaymentConfirmBinding::bind),
  PaymentOptionsView2 {
  override fun onFinishInflate() {
    super.onFinishInflate()
    // Runs after super.onFinishInflate so the child views exist before the sheet defaults are
    // applied to them.
    initDefaults(binding.bottomSheetLayout, binding.rootLayout)
  }

  override fun render(vm: PaymentConfirmVM) {
    binding.titleText.text = vm.title
    binding.subtitleText.text = vm.subTitle
    binding.paytmButtonText.text = vm.paytmButtonText
    binding.cashButtonText.text = vm.cashButtonText
  }

  override fun didTapCashButton(): Flow<Unit> {
    return binding.cashButton.clicks()
  }

  override fun didTapDismiss(): Flow<Unit> {
    // Dismissal comes from the base sheet's own stream rather than from a button in this layout.
    return dismissStreamAsFlow
  }

  override fun didTapPaytmButton(): Flow<Unit> {
    return binding.paytmButton.clicks()
  }
}
