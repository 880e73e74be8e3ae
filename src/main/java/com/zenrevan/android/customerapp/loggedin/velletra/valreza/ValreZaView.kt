/*
 * Bottom sheet that shows a low-balance message with part of it bolded and reports dismissal as a
 * flow.
 */
package com.zenrevan.android.customerapp.loggedin.velletra.valreza

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.ValreZaBinding
import kotlinx.coroutines.flow.Flow
import paytm.lowbalance.DismissibleGstinSheet
import paytm.lowbalance.ValreZaVM
import spans.setBoldSpan

class ValreZaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<ValreZaBinding>(
  context,
  attrs,
  defStyle,
  ValreZaBinding::bind
), DismissibleGstinSheet {

  override fun render(vm: ValreZaVM) {
    // Builds a spannable from the title and bolds the range given by deficitAmountBoldSpan.
    binding.lowBalanceMessage.text =
        SpannableStringBuilder(vm.title).apply {
          setBoldSpan(vm.deficitAmountBoldSpan)
        }
  }

  override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

  override fun onFinishInflate() {
    // Runs after super.onFinishInflate so the layout and root views exist when passed to
    // initDefaults.
    super.onFinishInflate()
    initDefaults(binding.lowBalanceLayout, binding.lowBalanceAlertRoot)
  }
}
