/*
 * Frame-layout view that implements AccountDeletionView for the final delete-account confirmation.
 * render writes the VM's texts into the binding. The single flag deleteAccountBtnVM.enableBtn
 * drives the button's enabled state, the checkbox's checked state and the header image. The four
 * user actions are click flows from the checkbox, back button, confirm button and return text.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation

import android.content.Context
import android.util.AttributeSet
import app.accountdeletion2.AccountDeletionView
import app.accountdeletion2.DeleteAccountConfirmationVM
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.resources.DrawableIds
import app.ui.binding2.DeleteAccountConfirmationBinding
import kotlinx.coroutines.flow.Flow

class DeleteAccountConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<DeleteAccountConfirmationBinding>(
  context,
  attrs,
  defStyle,
  DeleteAccountConfirmationBinding::bind
), AccountDeletionView {

  override fun render(vm: DeleteAccountConfirmationVM) = vm.run {
    binding.title.text = titleTxt
    binding.subtitle.text = descTxt
    binding.confirmCheckbox.text = confirmationTxt
    binding.confirmButton.run {
      text = deleteAccountBtnVM.btnLabel
    }
    binding.returnText.text = returnToAccountTxt
    binding.confirmButton.isEnabled = deleteAccountBtnVM.enableBtn
    // The checkbox mirrors the VM flag rather than the user's tap, so each render overwrites
    // whatever state a click left.
    binding.confirmCheckbox.isChecked = deleteAccountBtnVM.enableBtn
    // For example, enableBtn true shows ic_delete_bin, and false shows ic_delete_truck.
    if (deleteAccountBtnVM.enableBtn) binding.image.setImageResource(DrawableIds.ic_delete_bin)
    else binding.image.setImageResource(DrawableIds.ic_delete_truck)
  }

  /**
   * Consent is reported as a bare click with no checked value, so the receiver must work out the
   * toggled state itself.
   */
  override fun didGiveConsent(): Flow<Unit> =
    binding.confirmCheckbox.clicks()

  override fun didTapBack(): Flow<Unit> =
    binding.backButton.clicks()

  override fun didTapDeleteAccount(): Flow<Unit> =
    binding.confirmButton.clicks()

  override fun didTapReturnToAccount(): Flow<Unit> =
    binding.returnText.clicks()

}
