/*
 * Shows a bottom sheet where the user types a cash-on-delivery amount. render copies the fields of
 * EnterCodAmountVM into the layout and picks the outline of the amount field from the error and
 * amount state. The three flow methods report typing, closing and the continue tap. The sheet is
 * set up and expanded once in onFinishInflate, after the binding's views exist.
 */
package com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetView
import app.insets.clicks
import amount.prompt.AmountPrompt
import amount.prompt.EnterCodAmountVM
import app.ui.binding2.EnterCodAmountBinding
import app.ui.textchanges.initText
import app.ui.textchanges.textChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.resources.DrawableIds
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

@StabilityInferred(parameters = 0)
class EnterCodAmountView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetView<EnterCodAmountBinding>(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyle,
  viewBindingFactory = EnterCodAmountBinding::bind,
), AmountPrompt {
  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLyt, binding.rootLyt)
    expandBottomSheet()
  }

  override fun render(vm: EnterCodAmountVM) {
    binding.headerBinding.run {
      root.setVisibility(vm.showHeader)
      headerTitle.text = vm.headerTitle
    }

    binding.titleTxt.text = vm.title
    binding.subtitleTxt.text = vm.subtitle
    binding.etAmount.run {
      hint = vm.amountFieldHint
      initText(vm.amount)
    }
    // An error takes priority: a non-null error message gives the error outline even when the
    // amount is empty. With no error, an empty amount gives the gray outline and any text gives
    // the blue one.
    val amountBg = when {
      vm.amountFieldErrorMsg != null -> DrawableIds.bg_outline_round_4dp_error
      vm.amount.isEmpty() -> DrawableIds.bg_outline_round_4dp_gray_828282
      else -> DrawableIds.bg_blue_outline_round_4dp_0a57ff
    }
    binding.etAmount.background = ContextCompat.getDrawable(context, amountBg)

    binding.symbolTxt.setTextWithVisibility(vm.symbol)
    binding.errorTxt.setTextWithVisibility(vm.amountFieldErrorMsg)
    binding.infoTxt.text = vm.informationTxt
    binding.continueBtn.run {
      text = vm.continueBtnTxt
      isEnabled = vm.enableContinueBtn
    }
  }

  override fun amountChanged(): Flow<String> {
    return binding.etAmount.textChanges()
  }

  override fun didDismiss(): Flow<Unit> {
    // Both the sheet's own dismiss stream and the header close button count as a dismissal, merged
    // into one Unit flow.
    return merge(dismissStreamAsFlow, binding.headerBinding.closeBtn.clicks())
  }

  override fun didTapContinue(): Flow<Unit> {
    return binding.continueBtn.clicks()
  }
}
