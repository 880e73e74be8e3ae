package app.address.events

import app.address.events.CalnoTorVM.ErrorVM.ContentVM
import app.address.events.CalnoTorVM.ErrorVM.PrimaryActionVM
import app.blacklist.rib.BlacklistRibType
import app.customer.Place2 as Place
import app.errorstate.CalnoTorState
import app.failure.ErrorCode
import app.failure.Failure
import app.flow.StringAwareBase
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

/**
 * Turns the error state into a view model. API, network, blacklist and forced-update failures
 * become a HardBlockerVM. Location and serviceability failures become a SoftBlockerVM, which also
 * carries a secondary action or background and a saved-places section.
 */
class ErrorStateMapper : StringAwareBase<CalnoTorParams, CalnoTorState, CalnoTorVM>() {
    override fun map(
        params: CalnoTorParams,
        state: CalnoTorState
    ): CalnoTorVM = CalnoTorVM(
        errorVM = when (state.errorType) {
            // The retry action's loader visibility comes straight from state.canShowLoader, so the
            // button can show progress without a new error type.
            Failure.ApiFailure -> CalnoTorVM.ErrorVM.HardBlockerVM(
                header = str(BookingStrings.instance.apiErrorTitle),
                message = str(BookingStrings.instance.apiErrorDescription),
                errorCode = ErrorCode.API_FAILURE,
                primaryAction = PrimaryActionVM.ApiErrorPrimaryActionVM(
                    text = str(BookingStrings.instance.retryTxt),
                    actionKind = PrimaryActionVM.ActionKind.RETRY,
                    showLoader = state.canShowLoader
                )
            )
            // Uses the same retry action as ApiFailure. Only the copy and the error code differ.
            Failure.NoInternet -> CalnoTorVM.ErrorVM.HardBlockerVM(
                header = str(BookingStrings.instance.networkErrorTitle),
                message = str(BookingStrings.instance.networkErrorDescription),
                errorCode = ErrorCode.NO_NETWORK,
                primaryAction = PrimaryActionVM.ApiErrorPrimaryActionVM(
                    text = str(BookingStrings.instance.retryTxt),
                    actionKind = PrimaryActionVM.ActionKind.RETRY,
                    showLoader = state.canShowLoader
                )
            )
            is Failure.BlackListed -> {
                // Only AccountSuspension maps to ACCOUNT_SUSPENSION. Every other blacklist type is
                // reported as PAYMENT_DUE.
                val errorCode = if (state.errorType.type == Failure.BlackListed.BlackListType.AccountSuspension) {
                    ErrorCode.ACCOUNT_SUSPENSION
                } else ErrorCode.PAYMENT_DUE
                // The header and message come from the failure's info, not from BookingStrings, so
                // blacklist copy follows whatever the failure carries.
                CalnoTorVM.ErrorVM.HardBlockerVM(
                    header = state.errorType.info.title,
                    message = state.errorType.info.message,
                    errorCode = errorCode,
                    primaryAction = when (val type = state.errorType.info.type) {
                        is BlacklistRibType.PaymentDue -> when {
                            // A pay-dues button with the formatted amount appears only for
                            // PaymentDue with online payment enabled. In every other blacklist
                            // case the action is a call to support.
                            state.errorType.isOnlinePaymentEnabled -> PrimaryActionVM.ErrorPrimaryActionVM(
                                text = stringProvider.getString(BookingStrings.instance.payDuesTxt, type.amount.toCurrencyString())
                            )
                            else -> PrimaryActionVM.ErrorPrimaryActionVM(
                                str(BookingStrings.instance.contactSupportTxt),
                                PrimaryActionVM.ActionKind.CALL
                            )
                        }
                        else -> PrimaryActionVM.ErrorPrimaryActionVM(
                            str(BookingStrings.instance.contactSupportTxt),
                            PrimaryActionVM.ActionKind.CALL
                        )
                    }
                )
            }
            is Failure.HardAppUpdate -> CalnoTorVM.ErrorVM.HardBlockerVM(
                header = state.errorType.displayDetails.title,
                message = state.errorType.displayDetails.message,
                errorCode = ErrorCode.HARD_APP_UPDATE,
                primaryAction = PrimaryActionVM.ErrorPrimaryActionVM(
                    str(BookingStrings.instance.appUpdateCtaTxt),
                    PrimaryActionVM.ActionKind.RETRY
                )
            )
            // All location failures share ErrorCode.LOCATION_ERROR and the SEARCH secondary
            // action. Only the copy and the primary button text tell them apart.
            Failure.LocationFailure.NoLocationPermission -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                header = str(BookingStrings.instance.locationPermissionTitle),
                message = str(BookingStrings.instance.locationPermissionDescription),
                errorCode = ErrorCode.LOCATION_ERROR,
                primaryAction = PrimaryActionVM.ErrorPrimaryActionVM(
                    text = str(BookingStrings.instance.allowPermissionTxt),
                ),
                secondaryAction = CalnoTorVM.ErrorVM.SecondaryActionVM(
                    str(BookingStrings.instance.enterLocationTxt),
                    CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH
                ),
                contentVM = buildSavedPlacesSection(
                    savedPlaces = state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            // Same layout as the permission case, but prompting the user to turn device location
            // on.
            Failure.LocationFailure.NoDeviceLocation -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                header = str(BookingStrings.instance.deviceLocationOffTitle),
                message = str(BookingStrings.instance.deviceLocationOffDescription),
                errorCode = ErrorCode.LOCATION_ERROR,
                primaryAction = PrimaryActionVM.ErrorPrimaryActionVM(
                    text = str(BookingStrings.instance.allowLocationTxt),
                ),
                secondaryAction = CalnoTorVM.ErrorVM.SecondaryActionVM(
                    str(BookingStrings.instance.enterLocationTxt),
                    CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH
                ),
                contentVM = buildSavedPlacesSection(
                    savedPlaces = state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            // NoPickupLocation and every NoPickupPlace instance share one screen, with retry as
            // the primary action.
            Failure.LocationFailure.NoPickupLocation,
            is Failure.LocationFailure.NoPickupPlace,
            -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                header = str(BookingStrings.instance.pickupLocationErrorTitle),
                message = str(BookingStrings.instance.pickupLocationErrorDescription),
                errorCode = ErrorCode.LOCATION_ERROR,
                primaryAction = PrimaryActionVM.ErrorPrimaryActionVM(
                    text = str(BookingStrings.instance.retryTxt),
                ),
                secondaryAction = CalnoTorVM.ErrorVM.SecondaryActionVM(
                    str(BookingStrings.instance.enterLocationTxt),
                    CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH
                ),
                contentVM = buildSavedPlacesSection(
                    state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            is Failure.Unserviceable -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                header = state.errorType.msg.title,
                message = state.errorType.msg.message,
                errorCode = ErrorCode.UNSERVICEABLE,
                primaryAction = PrimaryActionVM.ErrorPrimaryActionVM(
                    text = str(BookingStrings.instance.changeLocationText)
                ),
                background = state.errorType.unserviceableBackground,
                contentVM = buildSavedPlacesSection(
                    state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            // A null errorType gives no error view, but showMargin is still taken from state.
            null -> null
        },
        showMargin = state.canShowBottomMargin
    )

    /**
     * The loader takes priority: while showLoader is true, saved places are hidden even if some
     * exist. When not loading and the list is empty, this returns null and no section is drawn.
     */
    fun buildSavedPlacesSection(savedPlaces: List<Place.FavouritePlace>, showLoader: Boolean): ContentVM? = when {
        showLoader -> ContentVM.LoadingVM
        savedPlaces.isNotEmpty() -> {
            // Each entry's contact joins the name and mobile with a comma and a space.
            ContentVM.SavedPlaces(
                heading = str(BookingStrings.instance.savedAddressesTitle),
                orText = str(BookingStrings.instance.orText),
                viewAllText = str(BookingStrings.instance.viewAllText),
                // At most the first two saved places are shown
                savedPlacesVMList = (if (savedPlaces.size > 2) savedPlaces.take(2) else savedPlaces)
                    .map { place ->
                        ContentVM.SavedPlaces.SavedPlacesVM(
                            uuid = place.uuid,
                            placeName = place.placeName,
                            contact = "${place.contact.name}, ${place.contact.mobile}",
                            address = place.address
                        )
                    }
            )
        }
        else -> null
    }

    companion object
}
