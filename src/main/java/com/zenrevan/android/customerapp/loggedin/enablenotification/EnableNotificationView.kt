/*
 * Frame layout that acts as the NotificationPromptListener. render copies an
 * EnableNotificationVM's title and button text into the bound views and sets whether the close
 * button is visible. The two tap methods expose click flows from the action and close buttons,
 * each passed through viewClicksThrottle.
 */
package com.zenrevan.android.customerapp.loggedin.enablenotification

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.recycler.BaseFrameLayout
import app.ui.binding2.EnableNotificationBinding
import kotlinx.coroutines.flow.Flow
import app.notifications3.EnableNotificationVM
import app.notifications3.NotificationPromptListener
import app.util.time.viewClicksThrottle
import app.insets.clicks

class EnableNotificationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<EnableNotificationBinding>(context, attrs, defStyle, EnableNotificationBinding::bind),
    NotificationPromptListener {

  override fun render(vm: EnableNotificationVM) {
    binding.enableNotificationText.text = vm.title
    binding.actionButton.text = vm.btnText
    // When canShowDismiss is false, the close button is hidden, so it cannot be tapped and
    // didTapDismiss gets no clicks from it.
    binding.closeButton.isVisible = vm.canShowDismiss
  }

  override fun didTapActionBtn(): Flow<Unit> {
    return binding.actionButton.clicks().viewClicksThrottle()
  }

  override fun didTapDismiss(): Flow<Unit> {
    return binding.closeButton.clicks().viewClicksThrottle()
  }
}
