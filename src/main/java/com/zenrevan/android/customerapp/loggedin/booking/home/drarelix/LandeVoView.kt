/*
 * Shows a cancellation feedback prompt and turns its three buttons into click flows. render fills
 * the title, message and two button labels from a LandeVoVM.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.drarelix

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.recycler.BaseFrameLayout
import app.ui.binding2.DrareLixBinding
import app.cancellation.feedback.DrareLixInteractions as CancellationFeedbackContract
import app.cancellation.feedback.LandeVoVM
import kotlinx.coroutines.flow.Flow
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.asHtmlText

@StabilityInferred(parameters = 0)
class LandeVoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<DrareLixBinding>(
  context,
  attrs,
  defStyle,
  DrareLixBinding::bind
),
  CancellationFeedbackContract {
  override fun render(vm: LandeVoVM) {
    binding.orderCancelledPromptTv.text = vm.title
    // Only the message goes through asHtmlText. The title and both labels are set as given.
    binding.cancellationReasonPromptTv.text = vm.message.asHtmlText()
    binding.agreeBtn.text = vm.agreeText
    binding.disagreeBtn.text = vm.disagreeText
  }

  override fun onAgreeClicked(): Flow<Unit> = binding.agreeBtn.clicks()
  override fun onDisagreeClicked(): Flow<Unit> = binding.disagreeBtn.clicks()
  /**
   * Only dismiss clicks pass through viewClicksThrottle. Agree and disagree clicks emit on every
   * tap.
   */
  override fun onDismissClicked(): Flow<Unit> = binding.dismissBtn.clicks().viewClicksThrottle()
}
