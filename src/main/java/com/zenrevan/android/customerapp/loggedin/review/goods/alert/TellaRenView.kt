/*
 * Bottom-sheet view for a goods quantity prompt that reports taps on done, dismiss, the loose and
 * fixed options, and typed fixed-quantity text as flows, and draws each TellaRenVM it is given.
 * render rewrites every label, radio icon, error and hint from the model, so the screen keeps no
 * state of its own. onFinishInflate sets up the inherited sheet and expands it when the quantity
 * field's focus changes.
 */
package com.zenrevan.android.customerapp.loggedin.review.goods.alert

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.goods.alert.TellaRenVM
import app.goods.alert.QuantityPromptView
import app.insets.clicks
import app.resources.DrawableIds
import app.threading.MainThreadSchedulers
import app.ui.textchanges.textChanges
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.TellaRenBinding
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TellaRenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<TellaRenBinding>(context, attrs, defStyle, TellaRenBinding::bind),
  QuantityPromptView {

  override fun didTapDone(): Flow<Unit> = binding.doneButton.clicks()

  override fun didTapDismiss(): Flow<Unit> = dismissStreamAsFlow

  override fun didTapLoose(): Flow<Unit> = binding.looseCheckBox.clicks()

  override fun didTapFixed(): Flow<Unit> = binding.fixedCheckBox.clicks()

  override fun quantityChanged(): Flow<String> = binding.fixedEditText.textChanges()

  /**
   * Each option's icon follows only its own checked flag. For example, loose.checked true gives
   * vic_radio_on. Nothing here keeps the two options exclusive, so that comes only from the model.
   */
  override fun render(vm: TellaRenVM) {
    binding.quantityTitle.text = vm.goodsQuantityTitle
    binding.doneButton.text = vm.doneBtnText

    // loose option
    vm.loose.let { loose ->
      binding.looseTitleText.text = loose.title
      binding.looseCheckBox.setImageResource(
        if (loose.checked) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
      )
    }

    // fixed option
    vm.fixed.let { fixed ->
      binding.fixedCheckBox.setImageResource(
        if (fixed.checked) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off
      )
      // A null error clears any message shown on the field.
      binding.fixedEditText.error = fixed.error
    }
    binding.fixedEditText.hint = vm.enterQuantityHint
  }

  override fun preFillQuantity(quantity: String) {
    // The text is set through the main-thread scheduler, so callers on other threads can use this
    // method.
    MainThreadSchedulers.mainThread().scheduleDirect {
      binding.fixedEditText.setText(quantity)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(
      bottomSheetView = binding.bottomSheetLayout,
      rootView = binding.rootLayout
    )
    // Both arguments are ignored, so gaining or losing focus expands the sheet.
    binding.fixedEditText.setOnFocusChangeListener { _, _ -> expandBottomSheet() }
  }
}
