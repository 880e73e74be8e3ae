/*
 * Renders the delivery note row from a view model. An available model shows the view and fills in
 * its title and switch state, while the unavailable model hides the whole view.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.binding2.DeliveryNoteBinding2
import deliverynote2.DeliveryNoteAvailableVM
import deliverynote2.DeliveryNoteUnavailableVM
import deliverynote2.DeliveryNoteVM
import app.ui.text.visibility
import app.flow.Renderer2

class DeliveryNoteView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<DeliveryNoteBinding2>(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyle,
  viewBindingFactory = DeliveryNoteBinding2::bind
), Renderer2<DeliveryNoteVM> {

  override fun render(vm: DeliveryNoteVM) {
    // DeliveryNoteUnavailableVM is matched against a single value rather than by type. Hiding the
    // view does not reset its text or switch, so the old values remain until the next available
    // model.
    when (vm) {
      is DeliveryNoteAvailableVM -> {
        visibility(true)
        with(binding) {
          deliveryNoteText.text = vm.title
          deliveryNoteSwitch.isChecked = vm.isChecked
        }
      }
      DeliveryNoteUnavailableVM -> {
        visibility(false)
      }
    }
  }
}
