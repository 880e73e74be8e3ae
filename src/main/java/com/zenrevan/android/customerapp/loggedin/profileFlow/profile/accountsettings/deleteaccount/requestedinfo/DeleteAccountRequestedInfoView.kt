/*
 * Frame-layout view that serves as the DeleteAccountPresenter for the requested-info screen: it
 * binds DeleteAccountRequestedInfoBinding, writes the view model's info text into the title and
 * exposes back-button taps as a Flow.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.insets.clicks
import app.ui.binding2.DeleteAccountRequestedInfoBinding
import Ys.DeleteAccountPresenter
import Ys.DeleteAccountRequestedInfoVM
import kotlinx.coroutines.flow.Flow

class DeleteAccountRequestedInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<DeleteAccountRequestedInfoBinding>(context, attrs, defStyle,
    DeleteAccountRequestedInfoBinding::bind
), DeleteAccountPresenter {


  /**
   * Only infoTxt is read from the view model, and each call overwrites the title, so the latest
   * render wins.
   */
  override fun render(vm: DeleteAccountRequestedInfoVM) {
    binding.apply {
      titleText.setText(vm.infoTxt)
    }
  }

  /**
   * Back taps go straight from clicks() with no throttle, unlike the edit and verify taps in the
   * profile details view.
   */
  override fun didTapBack(): Flow<Unit> = binding.backButton.clicks()
}
