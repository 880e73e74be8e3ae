/*
 * Shows one bill-info strip chosen by the type of the view model's message and exposes the strip's
 * taps as flows. render sets which section is visible first, then fills that section's text.
 */
package com.zenrevan.android.customerapp.loggedin.review.billinfo

import android.content.Context
import android.util.AttributeSet
import app.billinfo.vm.BillInfoMessage
import app.billinfo.vm.BillInfoVM
import app.billinfo.vm.GoldPromoView
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.binding2.BillInfoBinding
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class BillInfoView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout<BillInfoBinding>(
  context, attrs, defStyle,
  viewBindingFactory = BillInfoBinding::bind
), GoldPromoView {

  override fun render(vm: BillInfoVM) {
    val msg = vm.billInfoStripVM
    // Visibility is set for every section before the null check, so a null or EmptyData message
    // leaves all sections hidden.
    binding.fareDetails.root.setVisibility(msg is BillInfoMessage.NegativeFareInfo)
    binding.creditsApplied.root.setVisibility(msg is BillInfoMessage.DiscountApplied.PrideFenApplied)
    // The gold discount has no container of its own, so its icon and text are toggled separately.
    binding.goldSavingIcon.setVisibility(msg is BillInfoMessage.DiscountApplied.PorterGoldDiscountApplied)
    binding.goldSavingsText.setVisibility(msg is BillInfoMessage.DiscountApplied.PorterGoldDiscountApplied)
    binding.goldPromo.root.setVisibility(msg is BillInfoMessage.PorterGoldPromo)
    when (msg) {
      // Nothing is left to fill, because every section was already hidden above.
      null -> return
      is BillInfoMessage.NegativeFareInfo -> {
        binding.fareDetails.fareInfoText.text = msg.msg
        binding.fareDetails.viewDetailsButton.text = msg.viewDetailsBtnLabel
      }
      is BillInfoMessage.PorterGoldPromo -> {
        binding.goldPromo.buyPorterGoldTxt.text = msg.msg
      }
      is BillInfoMessage.DiscountApplied.PrideFenApplied -> {
        binding.creditsApplied.prideFenAppliedTxt.text = msg.msg
        binding.creditsApplied.prideFenViewDetailsBtn.text = msg.viewDetailsBtnLabel
      }
      is BillInfoMessage.DiscountApplied.PorterGoldDiscountApplied -> {
        binding.goldSavingsText.text = msg.msg
      }
      BillInfoMessage.EmptyData -> Unit
    }
  }

  override fun didTapPorterGoldPromo(): Flow<Unit> =
    binding.goldPromo.root.clicks()

  /**
   * Listens on the whole strip rather than on one child view.
   */
  override fun didTapStrip(): Flow<Unit> =
    clicks()

  /**
   * Both View details buttons feed one flow, so subscribers cannot tell whether the negative-fare
   * section or the credits section was tapped.
   */
  override fun didTapViewDetails(): Flow<Unit> =
    merge(
      binding.fareDetails.viewDetailsButton.clicks(),
      binding.creditsApplied.prideFenViewDetailsBtn.clicks()
    )
}
