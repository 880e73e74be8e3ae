package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation

import android.content.Context
import android.util.AttributeSet
import app.accountdeletion2.AccountDeletionView
import app.accountdeletion2.DeleteAccountConfirmationState
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.resources.DrawableIds
import com.zenrevan.android.customerapp.databinding.RibDeleteAccountConfirmationBinding
import kotlinx.coroutines.flow.Flow

class DeleteAccountConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibDeleteAccountConfirmationBinding>(
  context,
  attrs,
  defStyle,
  RibDeleteAccountConfirmationBinding::bind
), AccountDeletionView {

  override fun render(vm: DeleteAccountConfirmationState) = vm.run {
    binding.title.text = titleTxt
    binding.subtitle.text = descTxt
    binding.deleteAccountConfirmationCheckbox.text = confirmationTxt
    binding.deleteAccountConfirmationButton.run {
      text = deleteAccountBtnVM.btnLabel
    }
    binding.deleteAccConfirmationReturnTxt.text = returnToAccountTxt
    // enableBtn drives three things together: whether the button is enabled, whether the checkbox
    // is ticked and which image shows (bin when true, truck otherwise).
    binding.deleteAccountConfirmationButton.isEnabled = deleteAccountBtnVM.enableBtn
    // The tick is overwritten on every render, so a checkbox click stays checked only if the next
    // state's enableBtn matches it.
    binding.deleteAccountConfirmationCheckbox.isChecked = deleteAccountBtnVM.enableBtn
    if (deleteAccountBtnVM.enableBtn) binding.image.setImageResource(DrawableIds.ic_delete_bin)
    else binding.image.setImageResource(DrawableIds.ic_delete_truck)
  }

  /**
   * Emits Unit on every click, ticking or unticking, so the checkbox value itself is not passed
   * on.
   */
  override fun didGiveConsent(): Flow<Unit> =
    binding.deleteAccountConfirmationCheckbox.clicks()

  override fun didTapBack(): Flow<Unit> =
    binding.backBtn.clicks()

  override fun didTapDeleteAccount(): Flow<Unit> =
    binding.deleteAccountConfirmationButton.clicks()

  override fun didTapReturnToAccount(): Flow<Unit> =
    binding.deleteAccConfirmationReturnTxt.clicks()

}
