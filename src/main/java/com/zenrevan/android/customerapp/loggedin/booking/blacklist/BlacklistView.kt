/*
 * Renders the blacklist view model's title, message and single action, either pay dues or contact
 * support. Taps on either action are reported through one merged flow.
 */
package com.zenrevan.android.customerapp.loggedin.booking.blacklist

import android.content.Context
import android.util.AttributeSet
import blacklist.BlacklistContract
import blacklist.BlacklistViewModel
import databinding.BlacklistBinding
import app.recycler.BaseFrameLayout as BaseBindingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.insets.clicks
import app.ui.text.setVisibility

internal class BlacklistView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<BlacklistBinding>(context, attrs, defStyle, BlacklistBinding::bind), BlacklistContract {

  /**
   * A tap carries no payload, so the flow does not tell which of the two actions was used.
   */
  override fun didTapBlacklistAction(): Flow<Unit> {
    return merge(binding.payDuesTv.clicks(), binding.contactSupportLL.clicks())
  }

  override fun render(vm: BlacklistViewModel) {
    with(binding) {
      tvTitle.text = vm.title
      tvMessage.text = vm.message

      // Only the view matching the action subtype is visible; the other is hidden.
      payDuesTv.setVisibility(vm.action is BlacklistViewModel.BlacklistAction.PayDuesAction)
      contactSupportLL.setVisibility(vm.action is BlacklistViewModel.BlacklistAction.ContactSupportAction)

      // The contact-support label goes to a text view inside the support row, while the pay-dues
      // label goes on the tappable view itself.
      with(vm.action) {
        when (this) {
          is BlacklistViewModel.BlacklistAction.ContactSupportAction -> tvContactSupport.text = label
          is BlacklistViewModel.BlacklistAction.PayDuesAction -> payDuesTv.text = label
        }
      }
    }
  }
}
