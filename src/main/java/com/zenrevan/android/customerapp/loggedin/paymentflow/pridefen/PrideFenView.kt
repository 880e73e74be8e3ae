/*
 * Android view for the PrideFen payment screen. render copies the model's title, header colour,
 * balance text and button text into the binding, and hands the groups to a vertical recycler
 * adapter. Back taps and payment-button taps are exposed as click flows. The adapter is only
 * created in onFinishInflate, so render must not run before inflation finishes.
 */
package com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.recycler.BaseFrameLayout
import app.ui.binding2.PrideFenBinding3
import app.ui.colors.parse
import kotlinx.coroutines.flow.Flow
import nudge.display.ScreenTagged
import payment.events2.PaymentScreenEvents
import payment.events2.PrideFenVm
import obverex.PrideFenAdapter

class PrideFenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<PrideFenBinding3>(context, attrs, defStyle, PrideFenBinding3::bind),
  PaymentScreenEvents, ScreenTagged {
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    adapter = PrideFenAdapter(context)
    binding.recyclerView.adapter = adapter
  }
  /**
   * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: PrideFenAdapter
  // Last rendered model; groups are only pushed to the adapter when they change
  var lastModel : PrideFenVm? = null
  override fun render(vm: PrideFenVm) {
    binding.header.title.text = vm.screenTitle
    binding.headerLayout.setBackgroundColor(vm.details.color.parse())
    binding.balanceText.text = vm.details.amountText
    binding.addMoneyText.setTextWithVisibility(vm.details.buttonText)
    // Uses equals comparison. On the first render lastModel is null, so the new groups are pushed
    // unless vm.groups is itself null.
    if((lastModel?.groups != vm.groups)){
      adapter.updateItems(vm.groups)
    }
    // Stored after the comparison, so the next render compares against this model.
    lastModel = vm
  }

  override fun didTapBack(): Flow<Unit> = binding.header.backIcon.clicks()
  override fun didTapPaymentButton(): Flow<Unit> = binding.addMoneyText.clicks()
}
