/*
 * Asks the user to confirm cancelling an order that has not started, using a yes/no layout. Each
 * button reports its choice as a ButtonClickAction through the emitter inherited from
 * BaseCancelDialogFragment, then dismisses the dialog, so only the first tap produces an answer.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details

import android.os.Bundle
import android.view.View
import butterknife.BindView
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.instrumentation.dialog.BaseCancelDialogFragment
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton

class CancelNotStartedOrderAlert : BaseCancelDialogFragment() {
  @BindView(R.id.cancelYesButton) lateinit var cancelYesBtn: PorterRegularButton
  @BindView(R.id.cancelNoButton) lateinit var cancelNoBtn: PorterRegularButton

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // No maps to NegativeButtonClick. The answer is emitted before dismiss() is called.
    cancelNoBtn.setOnClickListener {
      emitter.onSuccess(BaseCancelDialogFragment.ButtonClickAction.NegativeButtonClick)
      dismiss()
    }
    cancelYesBtn.setOnClickListener {
      emitter.onSuccess(BaseCancelDialogFragment.ButtonClickAction.PositiveButtonClick)
      dismiss()
    }
  }

  /**
   * Tag value this dialog supplies for the base class's abstract dialogTag.
   */
  override val dialogTag: String = "NotStartedOrderCancelAlert"

  override fun getLayoutId(): Int = R.layout.not_started_order_cancel_dialog

  override fun onDestroyView() {
    super.onDestroyView()

  }
}
