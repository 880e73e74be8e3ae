/*
 * Frame-layout view that implements FeedbackView2 for the delete-reasons screen. render copies the
 * VM's texts and the continue button's enabled state into the binding. The back and continue taps
 * are click flows, while reason taps and typed feedback come from the adapter's streams. The
 * lazily built adapter is attached to the recycler in onFinishInflate.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount

import android.content.Context
import android.util.AttributeSet
import app.feedback3.DeleteAccountReasonsVM
import app.feedback3.FeedbackView2
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.binding2.DeleteAccountReasonsBinding
import deleteaccount.di.DeleteReasonAdapter
import kotlinx.coroutines.flow.Flow

class DeleteAccountReasonsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<DeleteAccountReasonsBinding>(
  context,
  attrs,
  defStyle,
  DeleteAccountReasonsBinding::bind
), FeedbackView2 {

  private val deleteAccountReasonsAdapter by lazy { DeleteReasonAdapter(context) }

  override fun render(vm: DeleteAccountReasonsVM) = vm.run {
    binding.titleTxt.text = title
    binding.continueButton.run {
      text = continueBtnTxt
      isEnabled = enableContinueBtn
    }
    binding.subtitleTxt.text = reasonTitleTxt
    // When typedFeedback is true, the adapter keeps its current items and reasons from this VM are
    // ignored.
    if (typedFeedback.not()) deleteAccountReasonsAdapter.updateItems(reasons)
  }

  override fun didTapBack(): Flow<Unit> =
    binding.backBtn.clicks()

  override fun didTapContinue(): Flow<Unit> =
    binding.continueButton.clicks()

  /**
   * Both adapter streams are passed through unchanged; calling either one creates the lazy adapter
   * if onFinishInflate has not already done so.
   */
  override fun didTapReasonItem(): Flow<Int> =
    deleteAccountReasonsAdapter.deleteReasonSelectedStream

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.recyclerView.adapter = deleteAccountReasonsAdapter
  }

  override fun updateFeedbackChanges(): Flow<String> =
    deleteAccountReasonsAdapter.feedbackChangeStream

}
