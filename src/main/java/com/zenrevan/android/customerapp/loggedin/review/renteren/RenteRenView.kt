/*
 * Shows a bottom sheet built from a RenteRenVM: it fills the text fields, bolds the coins text
 * inside the save-money message, and hides the loaded content while loading. Taps on the two
 * buttons are exposed as ActionWithAttributes streams. After inflation the sheet is made
 * non-dismissible and expanded.
 */
package com.zenrevan.android.customerapp.loggedin.review.renteren

import app.action2.ActionWithAttributes
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.view.isVisible
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.RenteRenBinding
import elrazo.TalteLixPresenter
import elrazo.RenteRenVM
import spans.SpanUtils
import app.insets.clicksWithAttributes

class RenteRenView : BaseBottomSheetView<RenteRenBinding>, TalteLixPresenter {

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(
    context,
    attrs,
    defStyle,
    RenteRenBinding::bind
  )

  override fun render(vm: RenteRenVM) = with(binding) {
    // Only the group's visibility depends on isLoading; the texts below are set in both states.
    loadedGroup.isVisible = !vm.isLoading
    with(vm.talteLixVM) {
      talteLixTxt.text = this.talteLixMsg
      binding.prideFenTxt.text = this.prideFenTxt
    }
    with(vm.saveMoneyVM) {
      // The bold span covers spannableCoinsTxt inside saveMoneyMsg.
      saveMoneyTV.text = SpannableStringBuilder(this.saveMoneyMsg)
        .also { SpanUtils.setBoldSpan(it, this.spannableCoinsTxt) }
    }

    with(vm.talteLixBottomVM) {
      talteLixBtn.text = this.redeemBtnTxt
      noThanksBtn.text = this.noThanksBtnText
    }

  }

  override fun didTapNoThanks(): ActionWithAttributes<Unit> {
    return with(binding.noThanksBtn) { clicksWithAttributes() }
  }

  override fun didTapTalteLix(): ActionWithAttributes<Unit> {
    return with(binding.talteLixBtn) { clicksWithAttributes() }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The sheet and root containers are registered before the dismissible and expand calls below.
    initDefaults(
      bottomSheetView = binding.bottomSheetContainer,
      rootView = binding.renteRenContainer
    )
    updateDismissible(isDismissible = false)
    expandBottomSheet()

  }
}
