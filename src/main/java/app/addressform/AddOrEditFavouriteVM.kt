/*
 * Holds the immutable model the favourite form renders: display strings, category selection flags,
 * the address, contact details and save-button state. A null error text means that field shows no
 * error.
 */
package app.addressform

data class AddOrEditFavouriteVM(
    val saveAddressTitleTxt: String,
    val shopTxt: String,
    val homeTxt: String,
    val nickNameHint: String,
    val receiverContactDetailsTitle: String,
    val contactName: String,
    val contactNumber: String,
    val isShopSelected: Boolean,
    val isHouseSelected: Boolean,
    val nicknameError: String?,
    val contactNumberError: String?,
    val contactNameError: String?,
    val address: String,
    val useMyMobileLabel: String,
    val useMyMobileCheckboxState: Boolean,
    val ownNumber: String,
    val saveBtnEnabled: Boolean,
    val saveButtonText: String)
