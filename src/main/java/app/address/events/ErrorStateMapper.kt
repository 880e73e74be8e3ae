/*
 * Turns the error held in a booking state into the view model for a blocking error screen. map
 * branches on state.errorType. API, network, blacklist and forced-update failures give a hard
 * blocker with a single primary action. Location and unserviceable failures give a soft blocker,
 * which can also carry a secondary search action and a saved-places section from
 * buildSavedPlacesSection. A null error type gives no error view model, while canShowBottomMargin
 * is copied from the state in every case.
 */
package app.address.events

import app.address.events.CalnoTorVM.ErrorVM.ContentVM
import app.address.events.CalnoTorVM.ErrorVM.PrimaryActionVM
import app.blacklist.rib.BlacklistRibInfo.BlacklistRibType
import app.customer.Place2 as Place
import app.errorstate.CalnoTorState
import app.failure.ErrorCode
import app.failure.Failure
import app.flow.StringAwareBase
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

class ErrorStateMapper : StringAwareBase<CalnoTorParams, CalnoTorState, CalnoTorVM>() {
    /**
     * A new view model is built from the current state on each call, so any change to errorType,
     * the loader flags or the saved places needs another map call to reach the screen.
     */
    override fun map(
        params: CalnoTorParams,
        state: CalnoTorState
    ): CalnoTorVM = CalnoTorVM(
        errorVM = when (state.errorType) {
            // The retry button shows a loader whenever state.canShowLoader is true. Texts come
            // from local string resources.
            Failure.ApiFailure -> CalnoTorVM.ErrorVM.HardBlockerVM(
                title = str(BookingStrings.instance.apiErrorTitle),
                description = str(BookingStrings.instance.apiErrorDescription),
                errorIllustration = ErrorCode.API_FAILURE,
                primaryActionVM = PrimaryActionVM.ApiErrorPrimaryActionVM(
                    label = str(BookingStrings.instance.retryTxt),
                    drawable = PrimaryActionVM.ActionKind.RETRY,
                    showLoader = state.canShowLoader
                )
            )
            // This has the same retry shape as the API branch and differs only in its texts and
            // the NO_NETWORK illustration, so a change to retry behaviour belongs in both
            // branches.
            Failure.NoInternet -> CalnoTorVM.ErrorVM.HardBlockerVM(
                title = str(BookingStrings.instance.networkErrorTitle),
                description = str(BookingStrings.instance.networkErrorDescription),
                errorIllustration = ErrorCode.NO_NETWORK,
                primaryActionVM = PrimaryActionVM.ApiErrorPrimaryActionVM(
                    label = str(BookingStrings.instance.retryTxt),
                    drawable = PrimaryActionVM.ActionKind.RETRY,
                    showLoader = state.canShowLoader
                )
            )
            is Failure.BlackListed -> {
                // The illustration follows errorType.type: AccountSuspension maps to
                // ACCOUNT_SUSPENSION, and every other blacklist type falls to PAYMENT_DUE.
                val errorCode = if (state.errorType.type == Failure.BlackListed.BlackListType.AccountSuspension) {
                    ErrorCode.ACCOUNT_SUSPENSION
                } else ErrorCode.PAYMENT_DUE
                // The title and message come from the failure's blacklist info, not from local
                // strings. The button follows a separate field, info.type, so the illustration and
                // the button can disagree. A PaymentDue type gets a pay button only when
                // isOnlinePaymentEnabled is true. Otherwise, and for every other type, the user
                // gets a contact-support CALL button.
                CalnoTorVM.ErrorVM.HardBlockerVM(
                    title = state.errorType.info.title,
                    description = state.errorType.info.message,
                    errorIllustration = errorCode,
                    primaryActionVM = when (val type = state.errorType.info.type) {
                        is BlacklistRibType.PaymentDue -> when {
                            // Only a label is passed here, so the action kind is the constructor's
                            // default, unlike the explicit CALL in the other branches. The label
                            // is formatted with the due amount as a currency string.
                            state.errorType.isOnlinePaymentEnabled -> PrimaryActionVM.ErrorPrimaryActionVM(
                                label = stringProvider.getString(BookingStrings.instance.payDuesTxt, type.amount.toCurrencyString())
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
                title = state.errorType.displayDetails.title,
                description = state.errorType.displayDetails.message,
                errorIllustration = ErrorCode.HARD_APP_UPDATE,
                primaryActionVM = PrimaryActionVM.ErrorPrimaryActionVM(
                    str(BookingStrings.instance.appUpdateCtaTxt),
                    PrimaryActionVM.ActionKind.RETRY
                )
            )
            // With permission missing, the screen offers three ways forward: grant permission,
            // search for a location by hand, or use the saved-places section.
            Failure.LocationFailure.NoLocationPermission -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                title = str(BookingStrings.instance.locationPermissionTitle),
                description = str(BookingStrings.instance.locationPermissionDescription),
                errorIllustration = ErrorCode.LOCATION_ERROR,
                primaryActionVM = PrimaryActionVM.ErrorPrimaryActionVM(
                    label = str(BookingStrings.instance.allowPermissionTxt),
                ),
                secondaryActionVM = CalnoTorVM.ErrorVM.SecondaryActionVM(
                    str(BookingStrings.instance.enterLocationTxt),
                    CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH
                ),
                tertiaryActionVM = buildSavedPlacesSection(
                    savedPlaces = state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            // This uses the same layout as the permission branch and differs only in its texts and
            // the allow-location label.
            Failure.LocationFailure.NoDeviceLocation -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                title = str(BookingStrings.instance.deviceLocationOffTitle),
                description = str(BookingStrings.instance.deviceLocationOffDescription),
                errorIllustration = ErrorCode.LOCATION_ERROR,
                primaryActionVM = PrimaryActionVM.ErrorPrimaryActionVM(
                    label = str(BookingStrings.instance.allowLocationTxt),
                ),
                secondaryActionVM = CalnoTorVM.ErrorVM.SecondaryActionVM(
                    str(BookingStrings.instance.enterLocationTxt),
                    CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH
                ),
                tertiaryActionVM = buildSavedPlacesSection(
                    savedPlaces = state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            // The NoPickupLocation object and any NoPickupPlace instance share this branch. The
            // trailing comma before the arrow is valid Kotlin syntax.
            Failure.LocationFailure.NoPickupLocation,
            is Failure.LocationFailure.NoPickupPlace,
            -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                title = str(BookingStrings.instance.pickupLocationErrorTitle),
                description = str(BookingStrings.instance.pickupLocationErrorDescription),
                errorIllustration = ErrorCode.LOCATION_ERROR,
                primaryActionVM = PrimaryActionVM.ErrorPrimaryActionVM(
                    label = str(BookingStrings.instance.retryTxt),
                ),
                secondaryActionVM = CalnoTorVM.ErrorVM.SecondaryActionVM(
                    str(BookingStrings.instance.enterLocationTxt),
                    CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH
                ),
                tertiaryActionVM = buildSavedPlacesSection(
                    state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            is Failure.Unserviceable -> CalnoTorVM.ErrorVM.SoftBlockerVM(
                title = state.errorType.msg.title,
                description = state.errorType.msg.message,
                errorIllustration = ErrorCode.UNSERVICEABLE,
                primaryActionVM = PrimaryActionVM.ErrorPrimaryActionVM(
                    label = str(BookingStrings.instance.changeLocationText)
                ),
                unserviceableBackground = state.errorType.unserviceableBackground,
                tertiaryActionVM = buildSavedPlacesSection(
                    state.savedPlaces,
                    showLoader = state.showSavedPlacesLoader
                )
            )
            // With no error, errorVM is null and only the bottom-margin flag carries information.
            null -> null
        },
        canShowBottomMargin = state.canShowBottomMargin
    )

    /**
     * The loader takes priority. If showLoader is true, the result is LoadingVM even when places
     * exist. Otherwise a non-empty list gives a SavedPlaces section, and an empty list gives null,
     * which means no tertiary section. For example, five places with showLoader false give a
     * section listing the first two.
     */
    fun buildSavedPlacesSection(savedPlaces: List<Place.FavouritePlace>, showLoader: Boolean): ContentVM? = when {
        showLoader -> ContentVM.LoadingVM
        savedPlaces.isNotEmpty() -> {
            // Each entry keeps the place uuid. Its contact details join name and mobile with a
            // comma and a space, so a contact named A with mobile 1 reads "A, 1".
            ContentVM.SavedPlaces(
                heading = str(BookingStrings.instance.savedAddressesTitle),
                headerText = str(BookingStrings.instance.orText),
                viewAllText = str(BookingStrings.instance.viewAllText),
                // At most the first two saved places are shown
                savedPlaces = (if (savedPlaces.size > 2) savedPlaces.take(2) else savedPlaces)
                    .map { place ->
                        SavedPlacesVM(
                            uuid = place.uuid,
                            title = place.placeName,
                            contactDetails = "${place.contact.name}, ${place.contact.mobile}",
                            address = place.address
                        )
                    }
            )
        }
        else -> null
    }

    /**
     * This companion is empty but gives the class a companion that extensions can be declared on.
     */
    companion object
}
