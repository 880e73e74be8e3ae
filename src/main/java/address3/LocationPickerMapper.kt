/*
 * Builds the view model for the location details bottom sheet from the picker's params and current
 * state. One map call works out, in order, whether the contact details allow the user to proceed,
 * the address icon, the address title and subtitle, the location-type section, the bottom button
 * label and the change-button state. Values worked out early, such as showSaveAndProceed and
 * editType, are reused in later choices. All text comes from str and stringProvider, which come
 * from StringAwareBase. The smaller public methods each return one ready-made message for callers
 * to show.
 */
package address3

import address2.LocationPoint
import app.customer.Place2 as Place
import app.fare3.RestrictionState
import app.flow.StringAwareBase
import app.location6.LocationDetailsBottomState
import app.location7.LocationState
import app.location7.Stage
import app.locationdetails3.LocationDetailsBottomParams
import app.tripedit.EditType

class LocationPickerMapper : StringAwareBase<LocationDetailsBottomParams, LocationDetailsBottomState,LocationDetailsBottomVM>() {

    companion object {
        /**
         * Shortest comma-separated piece of a reverse-geocoded component that can serve as the
         * title, so short fragments such as house numbers are skipped.
         */
        private val ADDRESS_COMPONENT_MIN_LENGTH = 5
    }

    override fun map(params: LocationDetailsBottomParams, state: LocationDetailsBottomState): LocationDetailsBottomVM {

        // A blank contact name or mobile always blocks. If the doorstep address is shown and
        // mandatory, it must be filled. If it is optional or hidden, the check passes. Example:
        // name "A", mobile "98", showDoorstepAddress true, optional false, doorstep "" gives
        // false.
        val showSaveAndProceed = when {
            (state.contactName.isNullOrBlank() || state.contactMobile.isNullOrBlank()) -> {
                false
            }
            params.showDoorstepAddress && !params.showDoorStepAddressOptional -> {
                !state.doorstepAddress.isNullOrBlank()
            }
            else -> true
        }

        // Used as bottomCtaEnabled: the button is enabled outright in Active and Done, and in
        // Pending only once showSaveAndProceed holds.
        val bottomSheetOpenedAt = when (state.currInput) {
            Stage.Active, Stage.Done -> true
            Stage.Pending -> showSaveAndProceed
        }


        val editType = params.editOrderData?.editType

        // An edit-order flow picks the icon from its edit type. The state-based checks below run
        // only when there is no edit data.
        val addressIconState = editType?.let {
            when (editType) {
                is EditType.Pickup -> {
                    AddressIcon.CurrentLocationIcon
                }
                is EditType.DropOff -> {
                    AddressIcon.AddressPinIcon
                }
                is EditType.Waypoint -> {
                    // The waypoint badge is the number of waypoints in the route when its
                    // restriction state is Has, and otherwise 0. For example, three waypoints give
                    // "3".
                    val count = params.editOrderData?.routeDetails?.waypointInfo?.run {
                            if (this is RestrictionState.Has) waypoints.size else 0
                        } ?: 0
                    AddressIcon.WaypointIcon(count.toString())
                }
            }
        } ?: when {
            // A loaded favourite place shows the add-address icon before the location type is
            // looked at, so this branch must stay first.
            state.addressStatus is LocationState.LoadedAddress && state.addressStatus.place is Place.FavouritePlace -> {
                AddressIcon.AddAddressIcon
            }
            state.locationType == LocationPoint.Pending -> {
                AddressIcon.CurrentLocationIcon
            }
            state.locationType == LocationPoint.Unknown -> {
                AddressIcon.AddressPinIcon
            }
            state.locationType == LocationPoint.SavedAddress -> {
                AddressIcon.SavedAddressIcon
            }
            state.locationType is LocationPoint.Waypoint -> {
                AddressIcon.WaypointIcon(state.locationType.waypointNumber.toString())
            }
            else -> {
                // Reached only for a location type that matches none of the four branches above,
                // and it makes the whole map call fail.
                throw NoWhenBranchMatchedException()
            }
        }

        val addressVm = when (state.addressStatus) {
            // Idle shows no address and Unavailable shows the loading view. Only a loaded address
            // carries a title and subtitle.
            LocationState.Idle -> AddressVM.NoAddressVM
            LocationState.Unavailable -> AddressVM.LoadingAddressVM
            is LocationState.LoadedAddress -> {
                val header = with(state.addressStatus.place) {
                    when (this) {
                        is Place.AutoCompletedPlace -> {
                            porterAddress.primaryText
                        }
                        is Place.PreviousPlace -> {
                            porterAddress.primaryText
                        }
                        is Place.ReverseGeoCodedPlace -> {
                            (addressComponents.flatMap { it.split(",") }
                                .find { it.length >= ADDRESS_COMPONENT_MIN_LENGTH }
                                ?: addressComponents.firstOrNull()
                                ?: throw IllegalStateException("ReverseGeoCoded address components list cannot be empty"))
                        }
                        is Place.FavouritePlace -> {
                            placeName
                        }
                    }
                }

                val body = with(state.addressStatus.place) {
                    // When a doorstep address exists it is put before the main address, e.g. "Flat
                    // 4, 10 High St".
                    if (doorStepAddress != null) {
                        "$doorStepAddress, $address"
                    } else {
                        address
                    }
                }
                AddressVM.LoadedAddressVM(
                    title = header,
                    subtitle = body
                )
            }
        }

        // While input is Active the whole type section is hidden. In Pending or Done, a set type
        // gives the form and tags, and an unset type gives the pickup/drop chooser.
        val locationTypeVM = when (state.currInput) {
            Stage.Active -> {
                null
            }
            Stage.Pending, Stage.Done -> {
                if (state.isLocationTypeSet) {
                    val locationTypeCtaLabel = str(AddressStrings.changeCtaLabel)

                    val addressFormVM: AddressFormVM? = if (state.currInput != Stage.Active && state.isLocationTypeSet) {
                        val pinCodeHint: String? = when {
                            // This reads the location type from params, not from state, so the
                            // optional pin-code hint follows how the screen was opened.
                            params.locationType == LocationPoint.SavedAddress -> str(AddressStrings.pinCodeOptional)
                            else -> null
                        }

                        val addressHint: String? = when {
                            // The mandatory check comes first. Otherwise a shown doorstep field
                            // that is mandatory would get the optional hint.
                            params.showDoorstepAddress && !params.showDoorStepAddressOptional -> str(AddressStrings.houseApartment)
                            params.showDoorstepAddress -> str(AddressStrings.houseApartmentOptional)
                            else -> null
                        }

                        // Pickup (Pending) asks for sender details, Waypoint and Unknown ask for
                        // receiver details, and a saved address uses plain name and mobile hints.
                        // The number label below follows the same mapping.
                        val contactNameLabel = when (state.locationType) {
                            LocationPoint.Pending -> {
                                stringProvider.getString(AddressStrings.contactNameHint, str(AddressStrings.sender))
                            }
                            is LocationPoint.Waypoint -> {
                                stringProvider.getString(AddressStrings.contactNameHint, str(AddressStrings.receiver))
                            }
                            LocationPoint.Unknown -> {
                                stringProvider.getString(AddressStrings.contactNameHint, str(AddressStrings.receiver))
                            }
                            LocationPoint.SavedAddress -> {
                                str(AddressStrings.nameHint)
                            }
                        }

                        val contactNumberLabel = when (state.locationType) {
                            LocationPoint.Pending -> {
                                stringProvider.getString(AddressStrings.contactMobHint, str(AddressStrings.sender))
                            }
                            is LocationPoint.Waypoint -> {
                                stringProvider.getString(AddressStrings.contactMobHint, str(AddressStrings.receiver))
                            }
                            LocationPoint.Unknown -> {
                                stringProvider.getString(AddressStrings.contactMobHint, str(AddressStrings.receiver))
                            }
                            LocationPoint.SavedAddress -> {
                                str(AddressStrings.mobNoHint)
                            }
                        }
                        AddressFormVM(
                            doorstepAddressInputHint = addressHint,
                            pinCodeInputHint = pinCodeHint,
                            contactNameInputHint = contactNameLabel,
                            contactMobInputHint = contactNumberLabel,
                            useMyMobTxt = stringProvider.getString(AddressStrings.useMyMobNumberMsg, state.customerContact.mobile),
                            isUseMyMobCBChecked = state.customerContact.name == state.contactName && state.customerContact.mobile == state.contactMobile,
                            formErrorsVM = AddressFormVM.AddressFormErrorsVM(
                                contactMobError = state.contactMobileError?.run {
                                    // The text is the same whatever the error holds. Only whether
                                    // an error is present decides if it is shown.
                                    str(AddressStrings.contactMobileErrorText)
                                })
                        )
                    } else {
                        null
                    }

                    // True only when the loaded place is already a favourite. This hides the
                    // save-as tags below.
                    val isSavedPlaceVisible = when (state.addressStatus) {
                        is LocationState.LoadedAddress -> {
                            (state.addressStatus as? LocationState.LoadedAddress)?.place is Place.FavouritePlace
                        }
                        else -> {
                            false
                        }
                    }

                    val favPlaceTagsVM = when (state.currInput) {
                        Stage.Active -> null
                        Stage.Pending, Stage.Done -> {
                            if (isSavedPlaceVisible || !state.isLocationTypeSet) {
                                null
                            } else {
                                // A saved-address flow asks the user to pick a tag. Other flows
                                // mark saving as optional.
                                val title = if (state.locationType is LocationPoint.SavedAddress) {
                                    str(AddressStrings.saveAddressAs)
                                } else {
                                    str(AddressStrings.saveAddressOptional)
                                }
                                val favTags = state.favPlaceTags
                                // For home and shop, the fourth argument is true when the tag is
                                // enabled and Other is not selected. The fifth is true when the
                                // tag is disabled and Other is not selected. Selecting Other
                                // therefore makes both false for both tags.
                                val homeTagVM = with(favTags.homeTag) {
                                    TagVM.HomeTagVM(
                                        isEnabled,
                                        isSelected,
                                        str(AddressStrings.homeLabel),
                                        isEnabled && !favTags.otherTag.isSelected,
                                        !isEnabled && !favTags.otherTag.isSelected
                                    )
                                }
                                val shopTagVM = with(favTags.shopTag) {
                                    TagVM.ShopTagVM(
                                        isEnabled,
                                        isSelected,
                                        str(AddressStrings.shopLabel),
                                        isEnabled && !favTags.otherTag.isSelected,
                                        !isEnabled && !favTags.otherTag.isSelected
                                    )
                                }
                                val otherTagVM = with(favTags.otherTag) {
                                    // Other gets its own save-as label, and its selection flag is
                                    // passed again as the last argument.
                                    TagVM.OtherTagVM(
                                        isEnabled,
                                        isSelected,
                                        str(AddressStrings.otherLabel),
                                        str(AddressStrings.saveAs),
                                        isSelected
                                    )
                                }
                                FavPlaceTagsVM(title, homeTagVM, shopTagVM, otherTagVM)
                            }
                        }
                    }

                    LocationTypeVM.LocationTypeSetVM(
                        locationTypeCtaLabel,
                        addressFormVM,
                        favPlaceTagsVM
                    )
                } else {
                    // The chooser marks pickup as selected for Pending and drop for Unknown.
                    // Saved-address and waypoint types select neither.
                    LocationTypeVM.LocationTypeNotSetVM(
                        changeCtaLabel = null,
                        title = str(AddressStrings.chooseLocationAs),
                        pickUpLocationTypeVM = PickUpLocationTypeVM(
                            title = str(AddressStrings.pickUpHyphen),
                            subtitle = str(AddressStrings.pickUpMsg),
                            isSelected = state.locationType is LocationPoint.Pending
                        ),
                        dropOffLocationTypeVM = DropOffLocationTypeVM(
                            title = str(AddressStrings.drop),
                            subtitle = str(AddressStrings.dropMsg),
                            isSelected = state.locationType is LocationPoint.Unknown
                        )
                    )
                }
            }
        }

        // A saved-address flow always shows confirm-and-save, whatever the stage. Otherwise the
        // label depends on the stage.
        val ctaLabel = if (state.locationType is LocationPoint.SavedAddress) {
            str(AddressStrings.confirmAndSave)
        } else when (state.currInput) {
                Stage.Active -> {
                    // The confirm label is filled with a role word. It comes from the edit type if
                    // there is one (a waypoint counts as drop); otherwise it comes from the
                    // location type.
                    stringProvider.getString(AddressStrings.confirmLocation,
                        editType?.let {
                            when (editType) {
                                is EditType.Pickup -> {
                                    str(AddressStrings.pickUp)
                                }
                                is EditType.DropOff -> {
                                    str(AddressStrings.drop)
                                }
                                is EditType.Waypoint -> {
                                    str(AddressStrings.drop)
                                }
                            }
                        } ?: when (state.locationType) {
                            LocationPoint.Pending -> {
                                str(AddressStrings.pickUp)
                            }
                            LocationPoint.SavedAddress -> {
                                str(AddressStrings.saved)
                            }
                            LocationPoint.Unknown, is LocationPoint.Waypoint -> {
                                str(AddressStrings.drop)
                            }
                        }
                    )
                }
                Stage.Pending -> {
                    // This follows the same showSaveAndProceed test that enables the button in
                    // Pending, so the label explains why the button is disabled.
                    if (showSaveAndProceed) {
                        str(AddressStrings.confirmAndProceed)
                    } else {
                        str(AddressStrings.enterContactDetails)
                    }
                }
                Stage.Done -> str(AddressStrings.proceed)
            }

        // True only when the edit type equals DropOff or Waypoint and input is not Active. Pickup
        // edits never get a visible change button.
        val showChangeCTA = (params.editOrderData?.editType in setOf(EditType.DropOff, EditType.Waypoint) && (state.currInput != Stage.Active))

        // Each edit type maps to its own change-button state, with the change label and the
        // visibility flag. Without edit data the state is NoLocationType.
        val locationTypeState = params.editOrderData?.editType?.let {
            when (it) {
                is EditType.DropOff -> LocationTypeState.LocationType.DropOff(str(AddressStrings.changeCtaLabel), showChangeCTA)
                is EditType.Pickup -> LocationTypeState.LocationType.Pickup(str(AddressStrings.changeCtaLabel), showChangeCTA)
                is EditType.Waypoint -> LocationTypeState.LocationType.Waypoint(str(AddressStrings.changeCtaLabel), showChangeCTA)
            }
        } ?: run {
            LocationTypeState.NoLocationType
        }

        return LocationDetailsBottomVM(
            addressIcon = addressIconState,
            addressVM = addressVm,
            locationTypeVM = locationTypeVM,
            bottomCtaLabel = ctaLabel,
            bottomCtaEnabled = bottomSheetOpenedAt,
            changeCtaState = locationTypeState
        )
    }

    fun getPlaceNotSavedMsg() = str(AddressStrings.placeNotSavedMsg)

    fun pleaseEnterValidPinCode() = str(AddressStrings.enterValidPinCodeMsg)

    fun getPlaceNameIsRequiredMsg() = str(AddressStrings.placeNameIsRequiredMsg)

    fun getInvalidContactMobileMsg() = str(AddressStrings.contactMobileErrorText)

    /**
     * The clashing place name is put into the message format.
     */
    fun getPlaceNameExistsErrorMsg(placeName: String) = stringProvider.getString(AddressStrings.placeNameExistsErrorMsg, placeName)

    /**
     * The same tag-disabled format serves both tags, with the Home label put in here and the Shop
     * label in the method below.
     */
    fun getHomeTagDisabledMsg() = stringProvider.getString(AddressStrings.tagDisabledMsg, str(AddressStrings.homeLabel))

    fun getShopTagDisabledMsg() = stringProvider.getString(AddressStrings.tagDisabledMsg, str(AddressStrings.shopLabel))

}
