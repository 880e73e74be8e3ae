package com.zenrevan.android.customerapp.loggedin.review.paymentconfirm

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.paymentconfirm2.PaymentConfirmVM
import app.paymentconfirm2.PaymentOptionsView2
import databinding.RibPaymentConfirmBinding
import kotlinx.coroutines.flow.Flow
import app.insets.clicks

class PaymentConfirmView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<RibPaymentConfirmBinding>(context, attrs, defStyle, RibPaymentConfirmBinding::bind),
  PaymentOptionsView2 {
  override fun onFinishInflate() {
    super.onFinishInflate()
    // Runs after super.onFinishInflate, so child layouts exist before the bottom-sheet defaults
    // are applied.
    initDefaults(binding.paymentConfirmBottomSheetLyt, binding.paymentConfirmRootLyt)
  }

  /**
   * Only sets text. Button visibility and enabled state are never changed here.
   */
  override fun render(vm: PaymentConfirmVM) {
    binding.titleText.text = vm.title
    binding.subtitleText.text = vm.subTitle
    binding.paytmButtonText.text = vm.paytmButtonText
    binding.cashButtonText.text = vm.cashButtonText
  }

  override fun didTapCashButton(): Flow<Unit> {
    return binding.paymentConfirmCashBtn.clicks()
  }

  override fun didTapDismiss(): Flow<Unit> {
    // Dismissal comes from the bottom-sheet base, not a button click.
    return getDismissStreamAsFlow()
  }

  override fun didTapPaytmButton(): Flow<Unit> {
    return binding.paymentConfirmPaytmBtn.clicks()
  }
}
