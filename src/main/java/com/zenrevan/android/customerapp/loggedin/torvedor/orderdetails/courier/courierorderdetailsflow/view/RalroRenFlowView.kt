/*
 * An Android view for the order-detail screen that shows each OrderDetailState pushed to render.
 * The toolbar title updates on every state, and a retry panel is shown and filled only for the
 * error state. The view also exposes back and retry taps as flows for whoever drives it.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.binding2.RalroRenFlowBinding
import courier.orderdetails.screen.RalroRenFlowPresenter
import courier.orderdetails.screen.OrderDetailState
import courier.orderdetails.screen.OrderDetailState.ErrorVM as ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.setVisibility

class RalroRenFlowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RalroRenFlowBinding>(
  context, attrs, defStyle, RalroRenFlowBinding::bind
), RalroRenFlowPresenter, CoroutineScope by CoroutineScope(Dispatchers.Main) {
  override fun render(vm: OrderDetailState) {
    setToolbarTitle(vm.screenTitle)
    // The panel's visibility is set on every render, so a non-error state hides a panel left over
    // from an earlier error; its texts are only written when the state is an error.
    binding.retryLayout.root.setVisibility(vm is ErrorState)
    if (vm is ErrorState) {
      binding.retryLayout.retryTV.text = vm.retryHeader
      binding.retryLayout.retryMsgTV.text = vm.retryMsg
      binding.retryLayout.retryBtn.text = vm.retryBtnLabel
    }
  }

  private fun setToolbarTitle(title: String) {
    binding.toolbar.titleText.text = title
  }

  override fun didTapBack(): Flow<Unit> {
    return binding.toolbar.backButton.clicks()
  }

  override fun didTapRetry(): Flow<Unit> {
    // Retry clicks pass through viewClicksThrottle, but back clicks on the line above do not.
    return binding.retryLayout.retryBtn.clicks().viewClicksThrottle()
  }
}
