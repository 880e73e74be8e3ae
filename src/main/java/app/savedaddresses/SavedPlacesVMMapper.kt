/*
 * Builds the saved addresses screen model from params and saved-places state, turning each
 * favourite place into a localised list entry. The params source sets the per-entry actions and
 * the add-new and empty-state flags; the state supplies the places and shimmer flag.
 */
package app.savedaddresses

import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import app.flow.StringAwareBase
import app.savedplaces.SavedPlacesStrings
import savedplaces.SavedPlacesState

class SavedPlacesVMMapper: StringAwareBase<SavedPlacesParams, SavedPlacesState, SavedPlacesVM>() {
  override fun map(params: SavedPlacesParams, state: SavedPlacesState): SavedPlacesVM {
    val noSavedAddresses = state.favouritePlaces.isEmpty()
    val title = str(SavedPlacesStrings.savedAddresses)
    val source = params.source
    // Keeps the order of favouritePlaces; contactDetails joins name and mobile with a comma and
    // space, so name A and mobile 123 give "A, 123".
    val savedAddresses = state.favouritePlaces.map { place ->
      SavedPlacesVM.SavedAddressVM(
        uuid = place.uuid,
        addressType = when (place.placeName) {
          "Home" -> SavedPlacesVM.AddressType.HOME
          "Shop" -> SavedPlacesVM.AddressType.SHOP
          else -> SavedPlacesVM.AddressType.OTHER
        },
        name = place.placeName,
        address = place.address,
        contactDetails = "${place.contact.name}, ${place.contact.mobile}",
        doorStepAddress = place.doorStepAddress?.let {
          // Built only when the place has a door-step address; the value is formatted into the
          // house-or-apartment template, and the label text alone fills the bold-span field.
          SavedPlacesVM.DoorStepAddressVM(
            doorStepAddress = stringProvider.getString(SavedPlacesStrings.houseOrApartmentStr, it),
            doorStepAddressBoldSpanTxt = str(SavedPlacesStrings.houseOrApartment),
          )
        },
        pinCode = place.pinCode?.let {
          SavedPlacesVM.PinCodeVM(
            pinCode = stringProvider.getString(SavedPlacesStrings.pinCodeStr, it),
            pinCodeBoldSpanTxt = str(SavedPlacesStrings.pinCodeTxt),
          )
        },
        // Edit and delete actions are only offered when opened from the profile
        editCtaTxt = if (source == SavedPlacesParams.SavedPlacesSource.PROFILE) str(SavedPlacesStrings.edit) else null,
        deleteCtaTxt = if (source == SavedPlacesParams.SavedPlacesSource.PROFILE) str(SavedPlacesStrings.delete) else null,
        showNextIcon = source != SavedPlacesParams.SavedPlacesSource.PROFILE,
      )
    }

    return SavedPlacesVM(
      savedAddressScreenTitle = title,
      addNewSavedAddress = str(SavedPlacesStrings.addNewAddress),
      showAddNewSavedAddress = params.source == SavedPlacesParams.SavedPlacesSource.PROFILE && !noSavedAddresses,
      showEmptySavedAddress = noSavedAddresses && params.source == SavedPlacesParams.SavedPlacesSource.PROFILE,
      emptySavedAddressVM = SavedPlacesVM.EmptySavedAddressVM(
        emptySavedAddressTitleTxt = str(SavedPlacesStrings.noSavedAddresses),
        emptySavedAddressDescTxt = str(SavedPlacesStrings.noSavedAddressDesc),
        addNewSavedAddress = str(SavedPlacesStrings.addNewAddress),
      ),
      savedAddresses = savedAddresses,
      yourSavedAddressesTxt = if (noSavedAddresses.not()) str(SavedPlacesStrings.yourSavedAddressesStr) else null,
      showShimmer = state.canShowShimmer
    )
  }

  fun getAddressAddedText(): String = str(SavedPlacesStrings.addressAdded)

  fun getAddressUpdatedText(): String = str(SavedPlacesStrings.addressUpdated)

  companion object {
  }
}
