/*
 * Draws the cash-on-delivery row and reports its taps as flows. render hides the whole view for
 * the hidden model. For the available model it fills in the title, subtitle, amount and switch
 * state. The toggle flow reads the switch state that render last set.
 */
package com.zenrevan.android.customerapp.loggedin.review.cashondelivery

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.recycler.BaseFrameLayout
import app.insets.clicks
import app.amount2.AmountEditEvents
import app.amount2.CashOnDeliveryAvailableVM
import app.amount2.CashOnDeliveryHiddenVM
import app.amount2.CashOnDeliveryVM
import app.ui.binding2.CashOnDeliveryBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.insets.setTextWithVisibility
import app.ui.text.visibility

@StabilityInferred(parameters = 0)
class CashOnDeliveryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<CashOnDeliveryBinding>(
  context = context, attrs = attrs, defStyleAttr = defStyle,
  viewBindingFactory = CashOnDeliveryBinding::bind,
), AmountEditEvents {
  override fun render(vm: CashOnDeliveryVM) {
    when (vm) {
      // The hidden model is matched as a single object, while the available one carries data and
      // needs a type check.
      CashOnDeliveryHiddenVM -> visibility(false)

      is CashOnDeliveryAvailableVM -> {
        visibility(true)
        binding.tvCodTitle.text = vm.title
        binding.tvCodSubtitle.setTextWithVisibility(vm.subtitle)
        binding.tvAmount.setTextWithVisibility(vm.amount)
        binding.codSwitch.isChecked = vm.isChecked
      }
    }
  }

  override fun didEditAmountTapped(): Flow<Unit> {
    return binding.tvAmount.clicks()
  }

  /**
   * For example, if render last set isChecked to true, a tap on codSwitchButton emits false.
   */
  override fun didToggleButtonTapped(): Flow<Boolean> {
    // Emits the state the switch would change to.
    return binding.codSwitchButton
      .clicks()
      .map { !binding.codSwitch.isChecked }
  }
}
