package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import `in`.porter.customerapp.shared.model.PorterContact
import editorder.EditOrderData
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.location7.LocationState
import place.Place

internal class LocationDetailsBottomInteractor {
    private inner class UseMyMobToggleChangesHandler {

        fun maybeUpdateContactInfoViaCustomerContact() {
            launch {
                metricsLogger.recordMyNumberToggleChecked(getLocationDetailsType(), getLoadedPlace())
            }
            launch {
                val editOrderData = editOrderMemory.getEditOrderData()
                // The edit-order metric fires only while an order is being edited.
                if (editOrderData != null) {
                    metricsLogger.logUseMyNumberToggleClicked(editOrderData.editType)
                }
            }
        }
    }

    private inner class AddressStatusStreamHandler {

        operator fun invoke() {
            loadedAddressStream
                .onEach { locationState ->
                    val placeOrNull = (locationState as? LocationState.LoadedAddress)?.place
                    // Logged in its own coroutine so the updates that follow don't wait on it.
                    launch {
                        metricsLogger.recordLoadedAddress(
                            locationDetailsType = getLocationDetailsType(),
                            place = placeOrNull
                        )
                    }
                    // The reducer gets the full state, including non-loaded ones, while the
                    // helpers see only the place.
                    reducer.updateAddressStatus(locationState)
                    maybeUpdateContact(placeOrNull)
                    maybeUpdateDoorstepAddress(placeOrNull)
                    maybeUpdateLastLoadedPlace(placeOrNull)
                    maybeInitLastConfirmedPlace(placeOrNull)
                    maybeUpdatePinCode(placeOrNull)
                }
        }

        private suspend fun maybeUpdatePinCode(placeOrNull: Place?) {}

        private suspend fun maybeUpdateContact(placeOrNull: Place?) {}

        private fun maybeUpdateLastLoadedPlace(loadedPlaceOrNull: Place?) {}

        private fun maybeInitLastConfirmedPlace(
            loadedPlaceOrNull: Place?,
        ) {
        }

        private suspend fun maybeUpdateDoorstepAddress(placeOrNull: Place?) {
            // No doorstep address is filled until a place has loaded.
            placeOrNull ?: return

            updateDoorstepAddress(placeOrNull.subLocality)
        }

        private fun updateDoorstepAddress(doorstepAddress: String) {
            launch {
                presenter.fillDoorstepAddress(doorstepAddress)
            }
        }

        fun updatePinCode(normalizedPinCode: String) {
            launch {
                presenter.fillPinCode(normalizedPinCode)
            }
        }
    }

    private inner class BottomCtaTapHandler {

        fun attemptSavingAddress(place: Place, placeType: Place.Type) {
            launch {
                recordSaveAddressSuccess(place, placeType)
            }
        }

        private fun recordSaveAddressSuccess(place: Place, placeType: Place.Type) {}

        fun handleConfirmAndProceedTap(loadedPlace: Place) {
            // Runtime class name of the place, shared by both tap metrics; null for an anonymous
            // class.
            val action = loadedPlace::class.simpleName

            launch {
                metricsLogger.logConfirmAndProceedTap(action)
            }
            launch {
                metricsLogger.logConfirmAndProceedTapV2(
                    action = action,
                    place = loadedPlace
                )
            }

            // Read once at tap time; the contact callback below reuses this captured value rather
            // than reading it again when a contact is picked.
            val editOrderData = editOrderMemory.getEditOrderData()

            // the fare bottom is attached once a contact has been selected
            getActiveContactOrVerifyFromUserOrNull(
                contactSelectionCallback = object : ContactSelectionCallback {
                    // Failure is ignored, so the fare bottom is never attached.
                    override fun onContactSelectionFailed() = Unit

                    override fun onContactSelected(contact: PorterContact) {
                        launch {
                            attachDrareDexBottom(loadedPlace, editOrderData, contact)
                        }
                    }
                },
            )
        }

        private suspend fun attachDrareDexBottom(
            place: Place,
            editOrderData: EditOrderData?,
            contact: PorterContact,
        ) {
        }
    }
}
