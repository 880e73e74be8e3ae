/*
 * Drives a location-details bottom sheet where the user confirms a pickup, drop-off, waypoint or
 * saved address and enters contact, doorstep and pin-code details. On activation it starts a set
 * of small handler objects, most in their own coroutine. Each handler listens to one view or
 * params stream and pushes the result into the reducer's state, the presenter's fields, the parent
 * listener or analytics. Handlers share currState plus the fields lastConfirmedPlace and
 * savedPlace: address-status handling seeds them, and input-stage and submit handling read them. A
 * bottom-CTA tap branches on the current input stage to confirm the location, finish the step, or
 * validate, optionally save, and hand the contact address to the parent.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.location7.LocationState
import address2.LocationPoint
import address3.AddressEntryView
import address3.LocationDetailsBottomVM
import address3.LocationPickerMapper
import app.ui.controls.UiController
import app.ui.res.CrashExceptionHandler
import app.customer.Place2 as Place
import app.customer.Place2.FavouritePlace
import app.customer.Place2.PreviousPlace
import app.customer.Place2.ReverseGeoCodedPlace
import app.coroutines.mainDispatcher
import app.favplace.FavPlaceTags
import app.favplace.TagPlaceholder
import app.favplace.Tag
import app.flux.InteractorCoroutineExceptionHandler
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.LatLng
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.usecase.PreComputationNotFoundException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import app.language4.LocaleSettings
import app.location6.LocationDetailsBottomState
import app.location6.LocationDetailsViewModel
import app.location7.LocationTypeResult
import app.location7.Stage
import app.locationdetails3.LocationDetailsAnalytics
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomParams
import address.ContactAddress
import app.logger2.logger
import map2.MapHeightCalculator
import app.phone.ValidateMobile
import app.precompute.RouteFetcher
import app.fileshare.result.Either2
import app.animation.state.ShortTripWarningUseCase
import landania.ViewModelDispatchers
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType

/**
 * Interactor wired to the base interactor with the reducer, mapper, locale values, presenter and
 * params; currState, stateStream, launch and the collectSafeForeground/collectSafeBackground
 * helpers used below come from BaseStateVMInteractor.
 */
class LocationDetailsBottomInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: LocationDetailsBottomParams,
    internal val reducer: LocationDetailsViewModel,
    private val vmMapper: LocationPickerMapper,
    @JvmField internal val presenter: AddressEntryView,
    appLanguageRepo: LocaleSettings,
    internal val listener: LocationDetailsBottomCallbacks,
    internal val analytics: LocationDetailsAnalytics,
    private val getBottomSheetPeekHeight: MapHeightCalculator,
    private val validateMobile: ValidateMobile,
    internal val uiUtility: UiController,
    private val homeOrderRepo: HomeOrderRepo,
    private val shortTripWarningUseCase: ShortTripWarningUseCase,
    private val preComputationHandler: RouteFetcher,
) : BaseStateVMInteractor<LocationDetailsBottomParams, LocationDetailsBottomState, LocationDetailsBottomVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Non-null only while the address status is LoadedAddress; every other status reads as no
     * place.
     */
    internal val loadedPlace: Place?
        get() = (currState.addressStatus as? LocationState.LoadedAddress)?.place

    /**
     * Analytics label for the sheet's params location type; the when is an expression without
     * else, so a new LocationPoint case must be mapped here before the code compiles. Any Waypoint
     * value maps to "waypoint".
     */
    internal val locationDetailsType: String
        get() = when (params.locationType) {
            LocationPoint.Pending -> "pickup"
            LocationPoint.Unknown -> "drop_off"
            is LocationPoint.Waypoint -> "waypoint"
            LocationPoint.SavedAddress -> "saved_address"
        }

    companion object

    /**
     * Copies the current tags with exactly the requested selection flags; unset flags default to
     * false, so isShopSelected = true gives home false, shop true, other false, and a call with no
     * arguments clears all three. The other tag's placeName is kept.
     */
    internal fun favPlaceTagsWithSelection(
        isHomeSelected: Boolean = false,
        isShopSelected: Boolean = false,
        isOtherSelected: Boolean = false,
    ): FavPlaceTags {
        val favPlaceTags = currState.favPlaceTags
        return favPlaceTags.copy(
            favPlaceTags.homeTag.copy(isSelected = isHomeSelected),
            favPlaceTags.shopTag.copy(isSelected = isShopSelected),
            favPlaceTags.otherTag.copy(isSelected = isOtherSelected),
        )
    }

    /**
     * Sends a selected or deselected event with the loaded place's location; nothing is sent while
     * no address is loaded.
     */
    internal fun trackFavTagTap(tag: Tag, isSelected: Boolean) {
        val addressStatus = currState.addressStatus
        if (addressStatus is LocationState.LoadedAddress) {
            if (isSelected) {
                analytics.trackFavTagSelectedToCAM(tag, addressStatus.place.location)
            } else {
                analytics.trackFavTagDeSelectedToCAM(tag, addressStatus.place.location)
            }
        }
    }

    /**
     * Switches to the main dispatcher because the presenter writes view fields; state is not
     * changed here.
     */
    internal suspend fun updateContact(name: String, mobile: String) {
        withContext(mainDispatcher) { presenter.fillContactDetails(name, mobile) }
    }

    /**
     * Most handlers collect long-lived streams, so each gets its own coroutine and none blocks the
     * rest. LogDoorstepAddressShownHandler is a one-off non-suspending check and runs inline.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.logLocationDetailsBottomSheetShown(locationDetailsType, loadedPlace) }
        launch { StateStreamHandler().invoke() }
        launch { ContactSyncHandler().invoke() }
        launch { PeekHeightHandler().invoke() }
        launch { AddressStatusHandler().invoke() }
        launch { CurrInputStreamHandler().invoke() }
        launch { PickUpLocationTypeTapHandler().invoke() }
        launch { DropOffLocationTypeTapHandler().invoke() }
        LogDoorstepAddressShownHandler().invoke()
        launch { ContactSelectionHandler().invoke() }
        launch { ChangeTapHandler().invoke() }
        launch { MarkLocationTypeSetHandler().invoke() }
        launch { BottomCtaTapHandler().invoke() }
        launch { DoorstepAddressChangesHandler().invoke() }
        launch { PinCodeChangesHandler().invoke() }
        launch { ContactNameChangesHandler().invoke() }
        launch { ContactIconTapHandler().invoke() }
        launch { ContactMobileChangesHandler().invoke() }
        launch { UseMyMobToggleChangesHandler().invoke() }
        launch { LogSaveAddressShownEventHandler().invoke() }
        launch { HomeTagCBChangesHandler().invoke() }
        launch { ShopTagCBChangesHandler().invoke() }
        launch { OtherTagCBChangesHandler().invoke() }
        launch { FavPlaceNameChangesHandler().invoke() }
        launch { CloseOtherInputBoxTapHandler().invoke() }
        launch { DisabledFavTagTapHandler().invoke() }
        launch { InitialiseLoadedFavPlaceHandler().invoke() }
    }

    /**
     * Logs the shown location type from the state stream; distinctUntilChanged keeps an unchanged
     * value from being passed on twice in a row.
     */
    private inner class StateStreamHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                ShownLocationTypeFilterFlow(CurrInputFlow(stateStream).distinctUntilChanged())
            ) { LogLocationTypeShownHandler(this@LocationDetailsBottomInteractor).invoke(it) }
        }
    }

    /**
     * Tapping the pickup label and checking its radio button lead to the same action.
     */
    private inner class PickUpLocationTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                merge(
                    presenter.onPickUpLocationTypeTap(),
                    presenter.onPickUpRBChecked()
                )
            ) { setLocationTypeToPickUpIfNot() }
        }

        /**
         * The early return makes repeat taps no-ops. The reducer is updated before the parent is
         * told. checkNotNull throws IllegalStateException with its message when
         * canChangeLocationType is not Allowed or its pickup type is null.
         */
        private suspend fun setLocationTypeToPickUpIfNot() {
            if (currState.locationType is LocationPoint.Pending) return
            analytics.logPickupLocationTap()
            reducer.updateLocationType(LocationPoint.Pending)
            val pickUpLocationType = checkNotNull(
                (params.canChangeLocationType as? LocationTypeResult.Allowed)?.pickUpLocationType
            ) { "PickUp RequestedLocationType cannot be null if locationType change is Allowed." }
            listener.onLocationTypeChange(pickUpLocationType)
        }
    }

    /**
     * Drop-off counterpart of the pickup handler: label tap and radio check both funnel into one
     * action.
     */
    private inner class DropOffLocationTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                merge(
                    presenter.onDropOffLocationTypeTap(),
                    presenter.onDropOffRBChecked()
                )
            ) { setLocationTypeToDropOffIfNot() }
        }

        /**
         * Same order as pickup: no-op when already Unknown, otherwise log, update state, then pass
         * the Allowed drop-off type to the parent or throw IllegalStateException.
         */
        private suspend fun setLocationTypeToDropOffIfNot() {
            if (currState.locationType is LocationPoint.Unknown) return
            analytics.logDropOffLocationTap()
            reducer.updateLocationType(LocationPoint.Unknown)
            val dropOffLocationType = checkNotNull(
                (params.canChangeLocationType as? LocationTypeResult.Allowed)?.dropOffLocationType
            ) { "DropOff RequestedLocationType cannot be null if locationType change is Allowed." }
            listener.onLocationTypeChange(dropOffLocationType)
        }
    }

    /**
     * One-shot sizing: screen height is read on main, the peek height is computed, then written
     * back on main. toInt truncates toward zero, so 412.8 becomes 412.
     */
    private inner class PeekHeightHandler {
        suspend operator fun invoke() {
            val screenHeight: Int = withContext(mainDispatcher) { presenter.getScreenHeight() }
            val peekHeight: Double = getBottomSheetPeekHeight.invoke(screenHeight)
            withContext(mainDispatcher) { presenter.setBottomSheetPeekHeight(peekHeight.toInt()) }
        }
    }

    private inner class LogDoorstepAddressShownHandler {
        operator fun invoke() {
            if (!params.showDoorstepAddress) return
            analytics.logDoorstepAddressShown(locationDetailsType)
        }
    }

    /**
     * One-shot prefill from params; a null contact leaves the fields as they are.
     */
    private inner class ContactSyncHandler {
        suspend operator fun invoke() {
            val contact = params.contact
            withContext(mainDispatcher) {
                contact?.let { presenter.fillContactDetails(it.name, it.mobile) }
            }
        }
    }

    /**
     * Contacts arriving on the params stream fill the fields; null emissions are skipped.
     */
    private inner class ContactSelectionHandler {
        suspend operator fun invoke() {
            collectSafeBackground(params.contactSelectionStream) { contact ->
                if (contact != null) updateContact(contact.name, contact.mobile)
            }
        }
    }

    /**
     * Logs the change tap twice (edit-type event and location event) before asking the parent to
     * change the location.
     */
    internal inner class ChangeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onChangeTap()) {
                logChangeCTAClickedV2()
                logChangeCtaTapToCAM()
                listener.onLocationChangeRequest()
            }
        }

        /**
         * Runs only when an order is being edited; the edit type picks the event label, e.g.
         * EditType.DropOff sends "drop_edit".
         */
        internal fun logChangeCTAClickedV2() {
            val editOrderData = params.editOrderData ?: return
            analytics.logChangeCTAClicked(
                when (editOrderData.editType) {
                    is EditType.Pickup -> "pickup_edit"
                    is EditType.DropOff -> "drop_edit"
                    is EditType.Waypoint -> "waypoint_edit"
                }
            )
        }

        /**
         * Logs only while an address is loaded, since the event needs the place's location.
         */
        internal fun logChangeCtaTapToCAM() {
            val addressStatus = currState.addressStatus
            if (addressStatus is LocationState.LoadedAddress) {
                analytics.trackChangeCtaTapToCAM(addressStatus.place.location)
            }
        }
    }

    /**
     * Order per emitted stage: hide the keyboard, run the vicinity check (it reads state from
     * before this stage), then store the new stage. Repeated equal stages are dropped before any
     * of this.
     */
    private inner class CurrInputStreamHandler {
        suspend operator fun invoke() {
            collectSafeBackground(params.currInputStream.distinctUntilChanged()) { currInput ->
                maybeHideKeyboard(currInput)
                maybeRunContactVicinityValidations(currInput)
                reducer.updateCurrInput(currInput)
            }
        }

        /**
         * Only entering Stage.Active hides the keyboard.
         */
        private fun maybeHideKeyboard(currInput: Stage) {
            if (currInput == Stage.Active) uiUtility.hideKeyboard()
        }

        /**
         * Skipped for Stage.Active. Otherwise it compares the loaded place with the last confirmed
         * one and may clear the contact. It then makes the current loaded place the new baseline
         * whether or not the contact was cleared; a non-loaded status keeps the old baseline.
         */
        private suspend fun maybeRunContactVicinityValidations(currInput: Stage) {
            if (currInput is Stage.Active) return
            val place = loadedPlace
            val lastConfirmed = lastConfirmedPlace
            if (place != null && lastConfirmed != null) {
                // Clears the contact once the place has moved too far from the last confirmed one
                val maxDistance: Int? = when {
                    lastConfirmed is FavouritePlace -> 50
                    params.locationType is LocationPoint.Pending -> 1000
                    else -> null
                }
                // Distances are in the units getHaversineDistance returns. With a favourite as
                // baseline, 60 away clears the contact. For a pickup with a non-favourite
                // baseline, 1200 clears it and 800 does not. Other cases give null and never
                // clear.
                if (maxDistance != null && lastConfirmed.location.getHaversineDistance(place.location) > maxDistance) {
                    updateContact("", "")
                }
            }
            (currState.addressStatus as? LocationState.LoadedAddress)?.let { lastConfirmedPlace = it.place }
        }
    }

    private inner class MarkLocationTypeSetHandler {
        suspend operator fun invoke() {
            // The parent emits here once its location type is set; the sheet marks its own state so
            // the address form shows. Telling the parent again would loop back into this stream.
            collectSafeForeground(params.markLocationTypeSetStream) { LocationTypeSetMarker(it) }
        }
    }

    /**
     * Handles the sheet's main button; which action runs depends on the input stage read at tap
     * time.
     */
    private inner class BottomCtaTapHandler {
        /**
         * Throws IllegalStateException when name or mobile is null; read on the submit path only
         * after the mobile has passed validation.
         */
        val currentContact: PorterContact
            get() {
                val contactName = currState.contactName
                val contactMobile = currState.contactMobile
                check(contactName != null && contactMobile != null) { "Name or Mobile cannot be null post validations" }
                return PorterContact(contactName, contactMobile)
            }

        suspend operator fun invoke() {
            collectSafeForeground(presenter.onBottomCtaTap()) {
                handleBottomCtaTap(currState.currInput)
            }
        }

        /**
         * Active confirms the location and Pending submits details. Done finishes at once for a
         * pickup or when either end of the trip is unknown; otherwise the short-trip check
         * decides.
         */
        private suspend fun handleBottomCtaTap(currInput: Stage) {
            when (currInput) {
                Stage.Active -> handleConfirmLocationTap()
                Stage.Done -> {
                    if (currState.locationType is LocationPoint.Pending) {
                        listener.onLocationTypeSet()
                        return
                    }
                    val pickupLocation = homeOrderRepo.lastValue?.pickupPlace?.location
                    val dropLocation = loadedPlace?.location
                    if (pickupLocation == null || dropLocation == null) {
                        listener.onLocationTypeSet()
                        return
                    }
                    // When the use case returns false, onLocationTypeSet is not called and the
                    // sheet stays open.
                    if (shortTripWarningUseCase.handleShortTripWarning(pickupLocation, dropLocation)) {
                        listener.onLocationTypeSet()
                    }
                }
                Stage.Pending -> handleConfirmAndProceedTap()
            }
        }

        /**
         * Forwards the place, edit config and contact to the parent, which attaches the edit
         * sheet.
         */
        private suspend fun attachDrareDexBottom(
            place: Place,
            editOrderData: CustomizedEditConfigData,
            contact: PorterContact
        ) {
            listener.attachDrareDexBottom(place, editOrderData, contact)
        }

        /**
         * Logs and notifies the parent first, then starts route pre-computation from the order's
         * pickup to the loaded drop. Failures go to CrashExceptionHandler rather than being
         * thrown, so confirmation is not undone.
         */
        private suspend fun handleConfirmLocationTap() {
            analytics.logConfirmLocationTap(locationDetailsType)
            listener.onLocationConfirmed()
            // Pre-computation runs only for pickup (Pending) and drop-off (Unknown); waypoint and
            // saved-address sheets stop here.
            if (currState.locationType !is LocationPoint.Unknown && currState.locationType !is LocationPoint.Pending) return
            val pickup = homeOrderRepo.lastValue?.pickupPlace?.location
            // While editing the pickup, drop is forced to null, so the missing-locations branch
            // below runs.
            val drop =
                if (params.editPickupLocation) null
                else (currState.addressStatus as? LocationState.LoadedAddress)?.place
                    ?.location
            if (pickup == null || drop == null) {
                CrashExceptionHandler(
                    PreComputationNotFoundException("Pick and Drop locations are not available for pre-computation.")
                )
                return
            }
            runCatching {
                preComputationHandler.invoke(pickup, drop, emptyList<LatLng>())
            }.onFailure {
                CrashExceptionHandler(it)
            }
        }

        /**
         * Submit flow: validate the mobile, build the place with any entered doorstep and pin
         * details, decide whether to save it as a favourite, then either confirm to the parent or
         * open the edit sheet.
         */
        private suspend fun handleConfirmAndProceedTap() {
            val type = locationDetailsType
            // The label is captured once and analytics is launched so it does not delay
            // submission.
            launch { analytics.logConfirmAndProceedTap(type) }
            // An invalid mobile puts an error into state and ends the submit here.
            val mobile: String = validateAndGetMobile() ?: return
            // Uses the mobile returned by the validator in place of the raw field value.
            val contact = currentContact.copy(mobile = mobile)
            val selectedPlace = checkNotNull((currState.addressStatus as? LocationState.LoadedAddress)?.place) {
                "Porter place cannot be null post validations"
            }
            // Blank input counts as absent: "  " becomes null, just like an empty field.
            val doorstepAddress = currState.doorstepAddress?.ifBlank { null }
            val pinCode = currState.pinCode?.ifBlank { null }

            // True only when the place and the form both lack a doorstep address and a pin code.
            // Example: place pin "560001" with an empty form gives false, so the update is called
            // with (null, null).
            val hasNoDoorstepDetails: Boolean =
                (selectedPlace.doorStepAddress.isNullOrBlank() && doorstepAddress.isNullOrBlank()) &&
                    (selectedPlace.pinCode.isNullOrBlank() && pinCode.isNullOrBlank())

            val updatedPlace: Place = if (hasNoDoorstepDetails) {
                selectedPlace
            } else {
                selectedPlace.updateDoorstepAddressAndPinCode(doorstepAddress, pinCode)
            }

            // A named Other tag is reported when the user chose it, whether or not saving
            // succeeds.
            val otherTag = currState.favPlaceTags.otherTag
            if (otherTag.isSelected && otherTag.placeName != null) {
                launch { trackPlaceNamedEdited(placeName = otherTag.placeName) }
            }

            launch { analytics.logAddressDetailsSubmitted(type, updatedPlace) }
            val confirmedPlace: Place? = when {
                params.locationType is LocationPoint.SavedAddress -> {
                    // Home or Shop give fixed names; a taken or missing Other name gives null, and
                    // a taken name also shows a toast.
                    val newPlaceName = resolveFavPlaceName()
                    val existingPlace = (currState.addressStatus as? LocationState.LoadedAddress)?.place
                        as? FavouritePlace
                    val enteredPincode = updatedPlace.pinCode
                    when {
                        // Either toast stops the flow. attemptSavingAddress runs only when both
                        // checks pass. The pin code must be six digits with a
                        // non-zero first digit: "560001" passes, while "012345" and "56001" fail.
                        newPlaceName == null && (existingPlace == null || existingPlace.placeName.count() <= 0) -> {
                            uiUtility.showToast(vmMapper.getPlaceNameIsRequiredMsg())
                            null
                        }
                        enteredPincode != null &&
                            "^[1-9][0-9]{5}\$".toRegex().matches(enteredPincode).not() -> {
                            uiUtility.showToast(vmMapper.pleaseEnterValidPinCode())
                            null
                        }
                        else -> attemptSavingAddress(contact, updatedPlace)
                    }
                }

                else -> {
                    // Outside the saved-address screen, saving happens only when the user picked
                    // Home/Shop, named an Other tag, or changed a loaded favourite.
                    val hasHomeOrShopTag = listOf(
                        currState.favPlaceTags.homeTag,
                        currState.favPlaceTags.shopTag
                    ).any {
                        it.isSelected
                    }
                    val hasNamedOtherTag = currState.favPlaceTags.otherTag.let {
                        it.isSelected && !it.placeName.isNullOrBlank()
                    }
                    // A loaded favourite place is saved again only when its details were edited
                    val isFavPlaceEdited = run {
                        val loadedFavPlace = loadedPlace as? FavouritePlace
                        val latestContact = currentContact
                        // Compares against the raw state values, so a null on the place and an
                        // empty string in state count as a difference.
                        loadedFavPlace != null && (
                            loadedFavPlace.contact != latestContact ||
                                loadedFavPlace.doorStepAddress != currState.doorstepAddress ||
                                loadedFavPlace.pinCode != currState.pinCode
                            )
                    }
                    if (hasHomeOrShopTag || hasNamedOtherTag || isFavPlaceEdited) {
                        attemptSavingAddress(contact, updatedPlace)
                    } else {
                        // Other checked but left unnamed: a not-saved toast is shown and the
                        // unsaved place is still confirmed.
                        currState.favPlaceTags.otherTag.let {
                            if (it.isSelected && it.placeName.isNullOrBlank()) uiUtility.showToast(
                                vmMapper.getPlaceNotSavedMsg()
                            )
                        }
                        updatedPlace
                    }
                }
            }
            // A null here comes from a failed saved-address check, or from saveAddress when no
            // favourite name could be resolved, and the flow stops. A failed save returns the
            // unsaved place instead, so confirmation still goes ahead.
            if (confirmedPlace == null) return
            // With edit data, returning to the previous screen (except for a pickup edit) confirms
            // with confirmedPlace. Any other edit opens the edit sheet with updatedPlace in a
            // separate coroutine. Both edit paths log the edit type; without edit data the place
            // is confirmed directly.
            params.editOrderData?.let { data ->
                when {
                    data.returnToPrevScreen && data.editType !is EditType.Pickup -> notifyLocationDetailsConfirmed(
                        contact,
                        confirmedPlace
                    )
                    else -> launch { attachDrareDexBottom(updatedPlace, data, contact) }
                }.also {
                    analytics.logConfirmProceedClicked(data.editType)
                }
            } ?: notifyLocationDetailsConfirmed(contact, confirmedPlace)
        }

        /**
         * Returns the saved favourite, or null when saveAddress found no name. Any Exception is
         * logged, toasted and analysed as a failure, and the unsaved place is returned so the
         * caller still confirms it.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        suspend fun attemptSavingAddress(contact: PorterContact, place: Place): Place? {
            return try {
                val favPlace = saveAddress(place, contact = contact)
                launch { recordSaveAddressSuccess(place = place, favPlace = favPlace) }
                favPlace
            } catch (exception: Exception) {
                launch { recordSaveAddressFailure(place = place) }
                logger().error { exception.toString() }
                uiUtility.showToast(
                    vmMapper.getPlaceNotSavedMsg()
                )
                place
            }
        }

        /**
         * An existing favourite is updated in place with the new contact. Any other place first
         * needs a resolved name; with none, it returns null without calling the repository. Both
         * repository calls run inside the UI loader.
         */
        private suspend fun saveAddress(place: Place, contact: PorterContact): FavouritePlace? {
            if (place is FavouritePlace) {
                val updatedFavPlace = place.copy(contact = contact)
                return uiUtility.withLoader { params.fenraZoRepo.updateFavourite(updatedFavPlace) }
            }
            val placeName = resolveFavPlaceName() ?: return null
            return uiUtility.withLoader { params.fenraZoRepo.addFavourite(place, placeName, contact) }
        }

        /**
         * Left means invalid, so the mapper's error is put into state and null is returned. Right
         * carries the mobile to use.
         */
        private suspend fun validateAndGetMobile(): String? {
            return when (val result = validateMobile(currState.contactMobile)) {
                is Either2.Left -> {
                    reducer.updateContactMobileError(vmMapper.getInvalidContactMobileMsg())
                    null
                }
                is Either2.Right -> result.b
            }
        }

        /**
         * Analytics is launched; the parent is notified synchronously with the contact and place
         * paired as a ContactAddress.
         */
        private fun notifyLocationDetailsConfirmed(contact: PorterContact, place: Place) {
            launch { analytics.logLocationDetailsConfirmed(locationDetailsType) }
            listener.onLocationDetailsConfirmed(ContactAddress(contact, place))
        }

        /**
         * Edits of a favourite are reported against savedPlace, the first favourite this sheet
         * loaded; any other place is reported as a new-address failure.
         */
        private fun recordSaveAddressFailure(place: Place) {
            val type = locationDetailsType
            if (place is FavouritePlace) {
                analytics.recordSavedAddressEditFailed(type, place, savedPlace)
            } else {
                analytics.recordSaveNewAddressFailed(type, place)
            }
        }

        /**
         * Same split as failures; favPlace may be null when saveAddress resolved no name.
         */
        private fun recordSaveAddressSuccess(place: Place, favPlace: FavouritePlace?) {
            val type = locationDetailsType
            if (place is FavouritePlace) {
                analytics.recordSavedAddressEditSuccess(type, favPlace, savedPlace)
            } else {
                analytics.recordSaveAddressSuccess(type, favPlace)
            }
        }

        /**
         * Reports the Other name with the loaded place's location; nothing is sent without a
         * loaded address.
         */
        private fun trackPlaceNamedEdited(placeName: String) {
            val addressStatus = currState.addressStatus
            if (addressStatus is LocationState.LoadedAddress) {
                analytics.trackOtherTagPlaceNameChangeToCAM(placeName, addressStatus.place.location)
            }
        }

        /**
         * Priority is Home, then Shop, then Other. An Other name matching a cached favourite
         * regardless of case (e.g. "office" vs "Office") shows an exists toast and yields null. A
         * missing name, or no selected tag, also yields null.
         */
        private fun resolveFavPlaceName(): String? { return when {
            currState.favPlaceTags.homeTag.isSelected -> "Home"
            currState.favPlaceTags.shopTag.isSelected -> "Shop"
            currState.favPlaceTags.otherTag.isSelected -> {
                var otherTagPlaceName = currState.favPlaceTags.otherTag.placeName
                otherTagPlaceName ?: return null
                val placeExists = params.fenraZoRepo.lastValue
                    ?.favouritePlaces
                    .orEmpty()
                    .any { it.placeName.equals(otherTagPlaceName, ignoreCase = true) }
                if (placeExists) {
                    uiUtility.showToast(vmMapper.getPlaceNameExistsErrorMsg(otherTagPlaceName))
                    otherTagPlaceName = null
                }
                otherTagPlaceName
            }
            else -> null
        } }

    }

    /**
     * Per distinct status: seed the confirmed baseline, prefill fields, then advance
     * lastLoadedPlace. The doorstep and pin helpers must run before that advance because they
     * compare against the previous place. The reducer is updated last.
     */
    private inner class AddressStatusHandler {
        /**
         * Last non-null loaded place; used to tell a real place change from a first load or a null
         * status.
         */
        var lastLoadedPlace: Place? = null

        suspend operator fun invoke() {
            collectSafeBackground(params.addressStatusStream.distinctUntilChanged()) { addressStatus ->
                val place = (addressStatus as? LocationState.LoadedAddress)?.place
                maybeInitLastConfirmedPlace(place)
                maybeUpdateContact(place)
                maybeUpdateDoorstepAddress(place)
                maybeUpdatePinCode(place)
                maybeUpdateLastLoadedPlace(place)
                reducer.updateAddressStatus(addressStatus)
            }
        }

        /**
         * Only the first loaded place becomes the baseline; later ones are set by the input-stage
         * handler.
         */
        private fun maybeInitLastConfirmedPlace(place: Place?) {
            if (place != null && lastConfirmedPlace == null) {
                lastConfirmedPlace = place
            }
        }

        /**
         * Favourites always bring their contact; recent places do so only when params allow it;
         * other places or a null contact leave the fields untouched.
         */
        private suspend fun maybeUpdateContact(place: Place?) {
            val contact = when (place) {
                is FavouritePlace -> place.contact
                is PreviousPlace -> if (params.useContactInRecentPlaces) place.contact else null
                else -> null
            } ?: return
            updateContact(contact.name, contact.mobile)
        }

        /**
         * Favourites fill the doorstep field, possibly with "" to clear it. Recent places do so
         * only when allowed. Other places clear the field only when a different place replaces an
         * earlier one, so a first load or null status leaves it.
         */
        private suspend fun maybeUpdateDoorstepAddress(place: Place?) {
            val doorStepAddress = place?.doorStepAddress ?: ""
            when (place) {
                is FavouritePlace -> updateDoorstepAddress(doorStepAddress)
                is PreviousPlace -> if (params.useContactInRecentPlaces) updateDoorstepAddress(doorStepAddress)
                else -> {
                    val lastLoaded = lastLoadedPlace
                    if (lastLoaded != null && place != null && lastLoaded != place) updateDoorstepAddress("")
                }
            }
        }

        private fun maybeUpdateLastLoadedPlace(place: Place?) {
            if (place != null) lastLoadedPlace = place
        }

        /**
         * Same rules as the doorstep field, except reverse-geocoded places also fill their pin
         * code (or "").
         */
        private suspend fun maybeUpdatePinCode(place: Place?) {
            val pinCode = place?.pinCode ?: ""
            when (place) {
                is FavouritePlace, is ReverseGeoCodedPlace -> updatePinCode(pinCode)
                is PreviousPlace -> if (params.useContactInRecentPlaces) updatePinCode(pinCode)
                else -> {
                    val lastLoaded = lastLoadedPlace
                    if (lastLoaded != null && place != null && lastLoaded != place) updatePinCode("")
                }
            }
        }

        /**
         * Field writes go through the main dispatcher because they touch the view.
         */
        private suspend fun updateDoorstepAddress(doorstepAddress: String) {
            withContext(mainDispatcher) { presenter.fillDoorstepAddress(doorstepAddress) }
        }

        private suspend fun updatePinCode(pinCode: String) {
            withContext(mainDispatcher) { presenter.fillPinCode(pinCode) }
        }
    }

    /**
     * Reacts only to manual toggle changes reported by the presenter.
     */
    private inner class UseMyMobToggleChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.useMyMobToggleManualChanges()) { isOn ->
                handleUseMyMobNumberToggleChange(isOn)
            }
        }

        /**
         * Turning off restores the cached entry, with "" for any part never cached.
         */
        private suspend fun handleUseMyMobNumberToggleChange(isOn: Boolean) {
            if (isOn) {
                maybeUpdateContactInfoViaCustomerContact()
            } else {
                updateContact(currState.cachedName ?: "", currState.cachedNumber ?: "")
            }
        }


        /**
         * Logs the toggle, plus an edit-type event when editing, each in its own coroutine. It
         * then caches the current entry and fills in the customer's contact.
         */
        suspend fun maybeUpdateContactInfoViaCustomerContact() {
            launch {
                analytics.recordMyNumberToggleChecked(locationDetailsType, loadedPlace)
            }
            launch {
                val editOrderData = params.editOrderData
                if (editOrderData != null) {
                    analytics.logUseMyNumberToggleClicked(editOrderData.editType)
                }
            }
            val customerContact = currState.customerContact
            // When the fields already hold the customer's own contact, the cache is left alone, so
            // turning the toggle off still brings back the earlier entry.
            if (currState.contactName == customerContact.name && currState.contactMobile == customerContact.mobile) return
            // The cache must be written before the fields are overwritten, or the earlier entry
            // would be lost.
            reducer.updateCachedContact(currState.contactName, currState.contactMobile)
            updateContact(customerContact.name, customerContact.mobile)
        }
    }

    private inner class ContactIconTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onContactIconTap()) { listener.onContactPickerRequest() }
        }
    }

    /**
     * One-shot: suspends until the first state where the save UI is shown, logs once, then ends.
     */
    private inner class LogSaveAddressShownEventHandler {
        suspend operator fun invoke() {
            stateStream.first { isSaveAddressUIShown(it) }
            analytics.logSaveAddressShown(locationDetailsType)
        }

        /**
         * A status that is neither Unavailable nor LoadedAddress still counts as shown during
         * Pending, since a null place is not a FavouritePlace.
         */
        private fun isSaveAddressUIShown(state: LocationDetailsBottomState): Boolean {
            val isAddressUnavailable = state.addressStatus is LocationState.Unavailable
            val isNonSavedAddressState = state.currInput is Stage.Pending &&
                (state.addressStatus as? LocationState.LoadedAddress)?.place !is FavouritePlace
            return !isAddressUnavailable && isNonSavedAddressState
        }
    }

    /**
     * Checking Home clears Shop and Other; unchecking clears all three. Tracking reads the tag
     * after the reducer update.
     */
    private inner class HomeTagCBChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.homeTagCBChanges()) { isChecked ->
                reducer.updateFavPlaceTags(favPlaceTagsWithSelection(isHomeSelected = isChecked))
                trackFavTagTap(currState.favPlaceTags.homeTag, isChecked)
            }
        }
    }

    /**
     * Same single-selection rule as Home: checking Shop clears the other two tags.
     */
    private inner class ShopTagCBChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.shopTagCBChanges()) { isChecked ->
                reducer.updateFavPlaceTags(favPlaceTagsWithSelection(isShopSelected = isChecked))
                trackFavTagTap(currState.favPlaceTags.shopTag, isChecked)
            }
        }
    }

    /**
     * Checking Other clears Home and Shop; its typed name is kept.
     */
    private inner class OtherTagCBChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.otherTagCBChanges()) { isChecked ->
                reducer.updateFavPlaceTags(favPlaceTagsWithSelection(isOtherSelected = isChecked))
                trackFavTagTap(currState.favPlaceTags.otherTag, isChecked)
            }
        }
    }

    internal inner class FavPlaceNameChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.favPlaceNameChanges()) { placeName ->
                reducer.updateFavPlaceTags(getUpdatedFavPlaceTags(placeName))
            }
        }

        /**
         * Changes only the Other tag's name; selection flags stay as they are.
         */
        internal fun getUpdatedFavPlaceTags(placeName: String?): FavPlaceTags {
            val favPlaceTags = currState.favPlaceTags
            return currState.favPlaceTags.copy(otherTag = favPlaceTags.otherTag.copy(placeName = placeName))
        }
    }

    /**
     * Tracking runs before the reset; the reset deselects all three tags.
     */
    internal inner class CloseOtherInputBoxTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onCloseOtherInputBoxTap()) {
                trackCloseOtherInputBoxTap()
                reducer.updateFavPlaceTags(favPlaceTagsWithSelection())
            }
        }

        internal fun trackCloseOtherInputBoxTap() {
            val addressStatus = currState.addressStatus
            if (addressStatus is LocationState.LoadedAddress) {
                analytics.trackOtherCrossIconTapToCAM(addressStatus.place.location)
            }
        }
    }

    internal inner class DisabledFavTagTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onDisabledFavTagTap()) { tagType ->
                handleDisabledFavTagTap(tagType)
            }
        }

        /**
         * The when is exhaustive: Empty shows the home-tag message and Hidden shows the shop-tag
         * message.
         */
        internal fun handleDisabledFavTagTap(tagType: TagPlaceholder) {
            val disabledMsg = when (tagType) {
                TagPlaceholder.Empty -> vmMapper.getHomeTagDisabledMsg()
                TagPlaceholder.Hidden -> vmMapper.getShopTagDisabledMsg()
            }
            uiUtility.showToast(disabledMsg)
        }
    }

    /**
     * Typed doorstep text goes straight into state; submit reads it back from currState.
     */
    private inner class DoorstepAddressChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.doorstepAddressChanges()) { reducer.updateDoorstepAddress(it) }
        }
    }

    private inner class PinCodeChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.pinCodeChanges()) { reducer.updatePinCode(it) }
        }
    }

    private inner class ContactNameChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.contactNameChanges()) { reducer.updateContactName(it) }
        }
    }

    private inner class ContactMobileChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.contactMobileChanges()) { reducer.updateMobile(it) }
        }
    }

    /**
     * Suspends until the first loaded FavouritePlace and stores it once as the edit-analytics
     * baseline. If none ever loads, savedPlace stays null and the coroutine keeps waiting.
     */
    private inner class InitialiseLoadedFavPlaceHandler {
        suspend operator fun invoke() {
            savedPlace = stateStream
                .map { it.addressStatus }
                .filterIsInstance<LocationState.LoadedAddress>()
                .map { it.place }
                .filter { it is FavouritePlace }
                .first() as FavouritePlace
        }
    }

    /**
     * Baseline for the vicinity check: seeded by the first loaded place, then advanced on each
     * non-Active input stage.
     */
    var lastConfirmedPlace: Place? = null
    /**
     * First favourite loaded in this sheet; written once by InitialiseLoadedFavPlaceHandler.
     */
    var savedPlace: FavouritePlace? = null

    private inner class AddressStatusStreamHandler {

        /**
         * For each status passing the onEach step, logs it with its place, writes it to the
         * reducer, then hands the place to the helpers below.
         */
        operator fun invoke() {
            params.addressStatusStream
                .onEach { locationState ->
                    val placeOrNull = (locationState as? LocationState.LoadedAddress)?.place
                    launch {
                        analytics.recordLoadedAddress(
                            source = locationDetailsType,
                            place = placeOrNull
                        )
                    }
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

        /**
         * Fills the doorstep field with the place's sub-locality; a null place or sub-locality
         * returns without touching the field.
         */
        private suspend fun maybeUpdateDoorstepAddress(placeOrNull: Place?) {
            placeOrNull ?: return

            updateDoorstepAddress(placeOrNull.subLocality ?: return)
        }

        /**
         * Launched on the interactor's scope rather than switched to the main dispatcher.
         */
        private fun updateDoorstepAddress(doorstepAddress: String) {
            launch {
                presenter.fillDoorstepAddress(doorstepAddress)
            }
        }

        /**
         * Fills the pin-code field from a launched coroutine, like the doorstep write above.
         */
        fun updatePinCode(normalizedPinCode: String) {
            launch {
                presenter.fillPinCode(normalizedPinCode)
            }
        }
    }
}
