/*
 * Renders a payment-method selection screen from a PaymentMethodVM and turns user actions into
 * Flow<Unit> streams. render copies the title, an optional Paytm wallet section, an optional
 * other-payment-modes section and the pay button label into the bound views. Each optional section
 * is shown only when its sub-model is non-null. The event methods build their flows from view
 * clicks and toggle changes.
 */
package com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.recycler.BaseFrameLayout
import app.ui.binding2.PaymentMethodBinding
import app.ui.checkbox.checkedChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.payment6.PaymentMethodVM
import app.payment6.PaymentSelectionEvents
import app.insets.clicks
import app.ui.text.setVisibility
import app.ui.text.updateText

@StabilityInferred(parameters = 0)
class PaymentMethodView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<PaymentMethodBinding>(context, attrs, defStyle, PaymentMethodBinding::bind),
  PaymentSelectionEvents {

  override fun render(vm: PaymentMethodVM) {
    binding.screenHeader.title.text = vm.screenTitle

    // When paytmVM is null, the elvis branch hides only the wallet layout and leaves its child
    // views as last rendered.
    vm.paytmVM?.run {
      binding.paytmWalletLayout.setVisibility(true)
      binding.paytmLinkWalletButton.text = linkWalletBtnLabel
      binding.paytmLinkWalletButton.setVisibility(showLinkWalletBtn)
      binding.paytmNewAccountMessage.updateText(paytmNewAccountMsg)
      binding.paytmNewAccountMessage.setVisibility(paytmNewAccountMsg != null)
      binding.paytmBalance.updateText(paytmBalance)
      binding.paytmBalance.setVisibility(paytmBalance != null)
      binding.paytmWalletProgressBar.setVisibility(showPaytmBalanceLoader)

      binding.paytmToggle.isChecked = paytmSelected
      binding.paytmToggle.isEnabled = selectPaytmBtnEnabled
    } ?: run {
      // hide paytm layout
      binding.paytmWalletLayout.setVisibility(false)
    }

    // The card layout follows the same null-driven pattern: its label and checked state are set
    // only when otherPaymentModesVM exists.
    vm.otherPaymentModesVM?.run {
      binding.cardLayout.setVisibility(true)
      binding.othersText.text = paymentModeOthersTxt
      binding.cardToggle.isChecked = otherPaymentModeSelected
    } ?: run {
      binding.cardLayout.setVisibility(false)
    }
    binding.actionButton.text = vm.payBtnLabel
  }

  override fun didSelectCard(): Flow<Unit> {
    // only a toggle turning on counts as a selection
    return listOf(
      binding.cardLayout.clicks(),
      binding.cardToggle.checkedChanges().filter { it }.map { }
    ).merge()
  }

  /**
   * Emits on a wallet-layout tap or when the Paytm toggle turns on, while turning it off emits
   * nothing. map { } turns the Boolean into Unit so both sources merge into one Flow<Unit>.
   */
  override fun didSelectPaytm(): Flow<Unit> {
    return listOf(
      binding.paytmWalletLayout.clicks(),
      binding.paytmToggle.checkedChanges().filter { it }.map { }
    ).merge()
  }

  /**
   * Back and pay are plain click streams with no filtering.
   */
  override fun didTapBack(): Flow<Unit> {
    return binding.screenHeader.backIcon.clicks()
  }

  override fun didTapPay(): Flow<Unit> {
    return binding.actionButton.clicks()
  }
}
