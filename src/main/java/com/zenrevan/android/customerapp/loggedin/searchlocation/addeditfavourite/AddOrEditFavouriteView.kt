/*
 * Bottom-sheet view for adding or editing a favourite address, acting as the address-form event
 * listener. Its input methods turn the checkbox, the three text fields, the buttons and sheet
 * dismissal into flows for a collector to consume. render copies a view-model snapshot into the
 * widgets, and the fill methods write values straight into the text fields. onFinishInflate sets
 * up and expands the sheet and attaches focus listeners. Each render also restarts a coroutine
 * that watches keyboard visibility.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite

import addfavourite.FocusChangeListener
import app.ui.text.KeyboardState
import app.addressform.AddOrEditFavouriteVM
import app.addressform.AddressFormEvents as AddOrEditFavouriteEventListener
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.insets.clicks
import app.ui.binding2.AddFavouriteBottomSheetBinding
import app.ui.checkbox.manualCheckedChanges
import app.ui.text.asHtmlText
import app.ui.text.keyboardVisibilityStream
import app.ui.text.updateText
import app.ui.textchanges.textChanges
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AddOrEditFavouriteView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<AddFavouriteBottomSheetBinding>(
  context, attrs, defStyle,
  AddFavouriteBottomSheetBinding::bind
), AddOrEditFavouriteEventListener {

  override fun useMyMobNumberToggleChanges(): Flow<Boolean> =
    binding.useMyMobNumberCheckBox.manualCheckedChanges()

  override fun onContactNameChanged(): Flow<String> =
    binding.contactNameEditText.textChanges()

  override fun onContactNumberChanged(): Flow<String> =
    binding.contactNumberEditText.textChanges()

  override fun onNickNameChanged(): Flow<String> =
    binding.nickNameEditText.textChanges()

  /**
   * Emits when the sheet is dismissed, reusing the dismiss stream inherited from the base
   * bottom-sheet class.
   */
  override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

  override fun onSaveAddressClick(): Flow<Unit> =
    binding.saveAddressButton.clicks()

  override fun didTapOnClose(): Flow<Unit> = binding.closeButton.clicks()

  override fun didTapOnHome(): Flow<Unit> = binding.categoryLayout.homeButton.clicks()

  override fun didTapOnShop(): Flow<Unit> = binding.categoryLayout.shopButton.clicks()

  override fun onContactIconClicked(): Flow<Any> = binding.contactButton.clicks()

  /**
   * Holds the coroutine collecting keyboard visibility, kept so the next render can cancel it
   * before starting a new one.
   */
  private var keyboardJob: Job? = null

  override fun render(vm: AddOrEditFavouriteVM) {
    binding.run {
      saveAddressLabel.text = vm.saveAddressTitleTxt
      categoryLayout.shopButton.text = vm.shopTxt
      categoryLayout.homeButton.text = vm.homeTxt
      nickNameLayout.hint = vm.nickNameHint.asHtmlText()
      receiverDetailsLabel.hint = vm.receiverContactDetailsTitle
      contactNameLayout.hint = vm.contactName.asHtmlText()
      contactNumberLayout.hint = vm.contactNumber.asHtmlText()
      saveAddressButton.text = vm.saveButtonText
      favouriteAddressText.text = vm.address
      categoryLayout.shopButton.isSelected = vm.isShopSelected
      categoryLayout.homeButton.isSelected = vm.isHouseSelected
      // Each error pair enables the error slot only when a message exists; for example,
      // nicknameError = null both disables the nickname slot and clears its text.
      nickNameLayout.isErrorEnabled = vm.nicknameError != null
      nickNameLayout.error = vm.nicknameError
      contactNameLayout.isErrorEnabled = vm.contactNameError != null
      contactNameLayout.error = vm.contactNameError
      contactNumberLayout.isErrorEnabled = vm.contactNumberError != null
      contactNumberLayout.error = vm.contactNumberError
      useMyMobNumberText.text = vm.useMyMobileLabel
      customerMobileText.text = vm.ownNumber
      saveAddressButton.isEnabled = vm.saveBtnEnabled
      useMyMobNumberCheckBox.isChecked = vm.useMyMobileCheckboxState
    }
    // Cancel before relaunching so that repeated render calls replace the keyboard collector
    // rather than adding another one.
    keyboardJob?.cancel()
    keyboardJob = launch {
      handleKeyboardChanges()
    }
  }

  // Suspends while collecting the keyboard visibility stream of this view.
  private suspend fun handleKeyboardChanges() {
    keyboardVisibilityStream().collect { state ->
      // lay the sheet out again once the keyboard has closed; other states do nothing
      if (state == KeyboardState.CLOSED) {
        binding.bottomSheetLayout.requestLayout()
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Sets up the sheet from its own layout and the coordinator before expanding it, so the sheet
    // opens expanded once inflated.
    initDefaults(binding.bottomSheetLayout, binding.coordinatorLayout)
    expandBottomSheet()
    // Each field gets its own index, passed with this view to the focus listener: 0 for nickname,
    // 1 for contact name and 2 for contact number.
    binding.nickNameEditText.onFocusChangeListener = FocusChangeListener(this, 0)
    binding.contactNameEditText.onFocusChangeListener = FocusChangeListener(this, 1)
    binding.contactNumberEditText.onFocusChangeListener = FocusChangeListener(this, 2)
  }

  override suspend fun fillNickName(nickName: String) {
    binding.nickNameEditText.updateText(nickName)
  }

  /**
   * Writes the number first and then the name; the number is the first parameter, so callers must
   * pass it before the name.
   */
  override suspend fun fillContactDetails(contactNumber: String, contactName: String) {
    binding.contactNumberEditText.updateText(contactNumber)
    binding.contactNameEditText.updateText(contactName)
  }
}
