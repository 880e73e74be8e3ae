/*
 * Shows the app version and logout button label from a LogoutViewModel, and reports logout taps as
 * a click stream.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.logout

import app.insets.clicks
import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout as BaseBindingView
import databinding.RibLogoutBinding
import app.util.time.viewClicksThrottle
import logout.LogoutViewContract
import logout.LogoutViewModel

class LogoutView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<RibLogoutBinding>(context, attrs, defStyleAttr,
  RibLogoutBinding::bind
),
  LogoutViewContract {

  // Taps are routed through viewClicksThrottle before subscribers receive them.
  override fun didTapLogout() = binding.logoutBtn.clicks().viewClicksThrottle()

  // Only text is set here, and the view keeps no state between renders.
  override fun render(vm: LogoutViewModel) {
    binding.appVersion.text = vm.appVersion
    binding.logoutBtn.text = vm.logoutBtnLabel
  }

}
