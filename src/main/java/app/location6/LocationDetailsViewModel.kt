/*
 * Keeps the location details bottom sheet's state as one immutable LocationDetailsBottomState. It
 * is built in init from the params, then replaced through updateState with copies that change only
 * the named fields. Init reads the customer profile and saved favourite places once, picks the
 * starting input stage, and marks the Home and Shop tags by whether a favourite already has that
 * name. Each update method is a suspend call that sets one field, or two for the cached contact,
 * without checking its input.
 */
package app.location6

import address2.LocationPoint
import app.favplace.FavPlaceTags
import app.favplace.Tag
import app.flow.StateViewModel
import app.location7.LocationState
import app.location7.LocationTypeResult
import app.location7.Stage
import app.locationdetails3.LocationDetailsBottomParams
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.CoroutineDispatcher

class LocationDetailsViewModel(
    dispatcher: CoroutineDispatcher,
    params: LocationDetailsBottomParams,
) : StateViewModel<LocationDetailsBottomState>(dispatcher) {
    /**
     * Assigned exactly once, in the init block below.
     */
    override val initState: LocationDetailsBottomState

    /**
     * This is read once at construction, so later changes to fenraZoRepo are not seen. A null
     * lastValue gives an empty list, which makes every name available.
     */
    private val favouritePlaces = params.fenraZoRepo.lastValue?.favouritePlaces.orEmpty()

    /**
     * True only when no saved favourite matches the name, ignoring case, so a saved "home" makes
     * "Home" unavailable.
     */
    private fun isPlaceNameAvailable(placeName: String) = favouritePlaces.none {
        it.placeName.equals(placeName, ignoreCase = true)
    }

    /**
     * Property initialisers and init blocks run in source order, so favouritePlaces is already set
     * here; moving this block above it would make isPlaceNameAvailable read it unset.
     */
    init {
        val customerProfile = params.customerProfileRepo.lastValue
        // The map path wins: selectOnMapClicked and canShowNewSearchLocation both true give Active
        // even when the result is Allowed. Otherwise Allowed gives Done, and any other result
        // gives Pending.
        val currInput = when {
            params.selectOnMapClicked && params.canShowNewSearchLocation -> Stage.Active
            params.canChangeLocationType is LocationTypeResult.Allowed -> Stage.Done
            else -> Stage.Pending
        }
        // Address and contact fields start empty, and isLocationTypeSet starts true only for
        // NotAllowed. The Other tag is never checked against saved names.
        initState = LocationDetailsBottomState(
            currInput = currInput,
            locationType = params.locationType,
            isLocationTypeSet = params.canChangeLocationType is LocationTypeResult.NotAllowed,
            addressStatus = LocationState.Unavailable,
            doorstepAddress = null,
            pinCode = null,
            contactName = null,
            contactMobile = null,
            contactMobileError = null,
            cachedName = null,
            cachedNumber = null,
            customerContact = PorterContact(
                customerProfile.name,
                customerProfile.mobile
            ),
            favPlaceTags = FavPlaceTags(
                homeTag = Tag.HomeTag(isPlaceNameAvailable("Home"), false),
                shopTag = Tag.ShopTag(isPlaceNameAvailable("Shop"), false),
                otherTag = Tag.OtherTag(true, false, null)
            )
        )

    }


    suspend fun updateLocationType(locationType: LocationPoint) = updateState {
        it.copy(locationType = locationType)
    }

    suspend fun markLocationTypeSet() = updateState {
        it.copy(isLocationTypeSet = true)
    }

    suspend fun updateFavPlaceTags(tags: FavPlaceTags) = updateState {
        it.copy(favPlaceTags = tags)
    }

    suspend fun updateAddressStatus(addressStatus: LocationState) = updateState {
        it.copy(addressStatus = addressStatus)
    }

    suspend fun updateDoorstepAddress(doorstepAddress: String) = updateState {
        it.copy(doorstepAddress = doorstepAddress)
    }

    suspend fun updatePinCode(pinCode: String) = updateState {
        it.copy(pinCode = pinCode)
    }

    suspend fun updateContactName(contactName: String) = updateState {
        it.copy(contactName = contactName)
    }

    suspend fun updateMobile(contactMobile: String) = updateState {
        it.copy(contactMobile = contactMobile)
    }

    suspend fun updateContactMobileError(contactMobileError: String?) = updateState {
        it.copy(contactMobileError = contactMobileError)
    }

    /**
     * Both values are replaced together, so a null for either one clears it.
     */
    suspend fun updateCachedContact(cachedName: String?, cachedNumber: String?) = updateState {
        it.copy(cachedName = cachedName, cachedNumber = cachedNumber)
    }

    suspend fun updateCurrInput(currInput: Stage) = updateState {
        it.copy(currInput = currInput)
    }
}
