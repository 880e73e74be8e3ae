/*
 * This dialog asks the user to confirm cancelling a trip and reports the choice through the click
 * stream from BaseCancelDialogFragment. The caller first calls showConfirm to store the charge
 * settings and get the stream. When the view is created, those settings decide whether the charge
 * header and amount are shown. Each button pushes its action into clickEvents and then dismisses
 * the dialog.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.view.ViewUtils
import com.zenrevan.android.customerapp.format.CurrencyFormatter
import com.zenrevan.android.customerapp.instrumentation.dialog.BaseCancelDialogFragment
import com.zenrevan.android.customerapp.instrumentation.dialog.BaseCancelDialogFragment.ButtonClickAction
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton
import io.reactivex.t

class ConfirmCancelAlert : BaseCancelDialogFragment() {
  /**
   * This defaults to false, so the charge header stays hidden unless showConfirm sets it before
   * the view is created.
   */
  private var showChargeable = false

  private var chargeableAmount: Int? = null


  @BindView(R.id.order_cancel_chargeable_amountTV)
  lateinit var chargeableAmountTxt: TextView

  @BindView(R.id.order_cancel_chargeable_header)
  lateinit var headerView: View

  override fun getLayoutId(): Int {
    return R.layout.order_cancel_dialog
  }

  override val screenName: String = "ConfirmCancelAlert"
  @BindView(R.id.order_cancel_go_backBTN)
  lateinit var cancelNoBtn: PorterRegularButton
  @BindView(R.id.order_cancel_cancelBTN)
  lateinit var cancelYesBtn: PorterRegularButton


  override fun onDestroyView() {
    super.onDestroyView()
  }

  // Stores what the dialog should show and returns the stream of button clicks
  fun showConfirm(showChargeable: Boolean, chargeableAmount: Int): t<ButtonClickAction> {
    // Both fields are only read in onViewCreated, so showConfirm must run before the dialog's view
    // is built for them to take effect.
    this.showChargeable = showChargeable
    this.chargeableAmount = chargeableAmount
    return super.observeButtonClicks()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (showChargeable) {
      showChargeableAmount()
    } else ViewUtils.setVisible(headerView, false)


    cancelNoBtn.setOnClickListener {
      // The action is emitted before dismiss, so subscribers receive it while the dialog is still
      // attached.
      clickEvents.a(ButtonClickAction.NegativeButtonClick)
      dismiss()
    }
    cancelYesBtn.setOnClickListener {
      clickEvents.a(ButtonClickAction.PositiveButtonClick)
      dismiss()
    }

  }

  private fun showChargeableAmount() {
    // The Int amount is converted to its decimal string before formatting; for example, 50 becomes
    // "50".
    val amount = CurrencyFormatter.format(context, chargeableAmount.toString(), false)
    chargeableAmountTxt.text = amount
  }

}
