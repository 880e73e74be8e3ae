/*
 * Contact-us screen view that turns taps on the call button and on the email text into Flow<Unit>
 * streams. On each render it copies four labels from the view state into its text views. The email
 * label is itself the tap target for mailing, so the text shown there and the mail action share
 * one view.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.contactUs

import app.insets.clicks
import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout as BaseBindingView
import com.zenrevan.android.customerapp.databinding.RibContactUsBinding
import kotlinx.coroutines.flow.Flow
import contactus.ContactUsViewContract
import contactus.ContactUsViewState

internal class ContactUsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<RibContactUsBinding>(context, attrs, defStyleAttr, RibContactUsBinding::bind),
  ContactUsViewContract {

  override fun didTapCallUs(): Flow<Unit> = binding.callUsButton.clicks()

  /**
   * The email text view, not a separate button, emits the mail-us taps.
   */
  override fun didTapMailUs(): Flow<Unit> =
    binding.contactUsEmailTV.clicks()

  override fun render(vm: ContactUsViewState) {
    binding.contactUsTv.text = vm.contactUsTxt
    binding.forQueriesAndHelpTv.text = vm.forQueriesAndHelpTxt
    binding.callUsButton.text = vm.callUsLabel
    binding.contactUsEmailTV.text = vm.contactUsEmailLabel
  }
}
