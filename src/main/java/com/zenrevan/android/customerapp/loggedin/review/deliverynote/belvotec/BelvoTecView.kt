/*
 * Bottom sheet that renders a delivery note consent view model and reports user actions as flows.
 * render fills the eDeliveryNote section, the deliveryNote section with its struck-through fee,
 * and the consent checkbox, whose tint turns red while an error message is present. Event methods
 * expose confirm taps, checkbox changes and dismissals.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.belvotec

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetView
import app.ui.checkbox.checkedChanges
import app.mivovel.ConsentConfirmationEvents
import app.mivovel.BelvoTecV1VM
import app.mivovel.DeliveryNoteVM
import app.ui.binding2.BelvoTecBinding
import app.insets.clicks
import app.insets.setTextWithVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.resources.Color2

class BelvoTecView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<BelvoTecBinding>(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyle,
  viewBindingFactory = BelvoTecBinding::bind
), ConsentConfirmationEvents {

  override fun render(vm: DeliveryNoteVM) {
    // Only BelvoTecV1VM is drawn; any other DeliveryNoteVM leaves the sheet showing what it last
    // rendered.
    when (vm) {
      is BelvoTecV1VM -> {
        with(binding) {
          titleTxt.text = vm.title

          eDeliveryNoteLyt.deliveryNoteText.text = vm.eDeliveryNoteTxt
          // Optional texts go through setTextWithVisibility, while required texts are assigned
          // directly.
          eDeliveryNoteLyt.freeText.setTextWithVisibility(vm.eDeliveryNoteFreeTxt)
          eDeliveryNoteLyt.checkBox.isChecked = vm.eDeliveryNoteIsChecked
          eDeliveryNoteLyt.messageText.text = vm.eDeliveryNoteMsgTxt
          eDeliveryNoteLyt.comingSoonText.setTextWithVisibility(vm.eDeliveryNoteComingSoonTxt)

          deliveryNoteLyt.deliveryNoteTxt.text = vm.deliveryNoteTxt
          deliveryNoteLyt.freeTxt.text = vm.deliveryNoteFreeTxt
          deliveryNoteLyt.amountTxt.text = vm.deliveryNoteFeeTxt
          // The strike-through flag is added to the existing paint flags, so the fee is always
          // struck through.
          deliveryNoteLyt.amountTxt.paintFlags = deliveryNoteLyt.amountTxt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
          deliveryNoteLyt.deliveryNoteCB.isChecked = vm.deliveryNoteIsChecked
          deliveryNoteLyt.deliveryNoteMsgTextView.text = vm.deliveryNoteMsgTxt

          deliveryNoteLyt.deliveryNoteInfoMsgTxt.setTextWithVisibility(vm.deliveryNoteInfoMsgTxt)

          consentCB.isChecked = vm.consentIsChecked

          // The error text also serves as the error flag: a non-null consentErrorMsgTxt selects
          // red, and null selects blue.
          val consentCBColor = if (vm.consentErrorMsgTxt != null) {
            Color2.red_DB230A
          } else {
            Color2.blue
          }

          // The chosen color resource is resolved to a ColorStateList from the view's context so
          // it can be applied as the checkbox button tint.
          val colorState = ContextCompat.getColorStateList(context, consentCBColor)
          consentCB.buttonTintList = colorState

          consentCBTxt.text = vm.consentTxt
          consentErrorMsgTxt.setTextWithVisibility(vm.consentErrorMsgTxt)
          confirmBtn.text = vm.confirmButtonTxt
        }
      }
      else -> Unit
    }
  }

  override fun didConfirmButtonTap(): Flow<Unit> = binding.confirmBtn.clicks()

  override fun didConsentCheckboxTap(): Flow<Boolean> = binding.consentCB.checkedChanges()

  override fun didDeliveryNoteCheckboxTap(): Flow<Boolean> = binding.deliveryNoteLyt.deliveryNoteCB.checkedChanges()

  /**
   * The sheet's own dismiss events and close button taps come out of one merged flow, so
   * collectors handle both the same way.
   */
  override fun didDismiss(): Flow<Unit> {
    val dismissEvents = dismissStreamAsFlow
    val closeBtnTapEvents = binding.closeBtn.clicks()
    return merge(dismissEvents, closeBtnTapEvents)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // initDefaults takes the bound content and root layouts, so it runs only after inflation has
    // finished and the superclass has done its own setup.
    initDefaults(binding.contentLyt, binding.rootLyt)
  }
}
