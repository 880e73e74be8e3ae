/*
 * Holds the display-ready data for the saved addresses screen: already-localised texts, one entry
 * per saved address, and flags for the add-new button, the empty state and the shimmer.
 */
package app.savedaddresses

data class SavedPlacesVM(
  val savedAddressScreenTitle: String,
  val addNewSavedAddress: String,
  val yourSavedAddressesTxt: String?,
  val savedAddresses: List<SavedAddressVM>,
  val showAddNewSavedAddress: Boolean,
  val showEmptySavedAddress: Boolean,
  val emptySavedAddressVM: EmptySavedAddressVM,
  val showShimmer: Boolean
) {
  data class SavedAddressVM(
    val uuid: String,
    val addressType: AddressType,
    val name: String,
    val address: String,
    val contactDetails: String,
    val doorStepAddress : DoorStepAddressVM?,
    val pinCode: PinCodeVM?,
    val editCtaTxt: String?,
    val deleteCtaTxt: String?,
    val showNextIcon: Boolean
  )

  data class EmptySavedAddressVM (
    val emptySavedAddressTitleTxt: String,
    val emptySavedAddressDescTxt: String,
    val addNewSavedAddress: String,
  )

  data class DoorStepAddressVM(
    val doorStepAddress: String,
    val doorStepAddressBoldSpanTxt: String
  )

  data class PinCodeVM(
    val pinCode: String,
    val pinCodeBoldSpanTxt: String
  )

  /**
   * The mapper picks HOME or SHOP only when the place name is exactly "Home" or "Shop"; any other
   * name gives OTHER.
   */
  enum class AddressType {
    HOME, SHOP, OTHER
  }
}
