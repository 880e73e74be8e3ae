/*
 * Turns a location-search state into the search box view model for the current request type. map
 * first stores the given localizer in the stringProvider property, so the lookups below, including
 * str, run after it is set. It then builds an optional minimum-character message and picks one of
 * four box view models by state.type. Drop-off boxes can also carry the pickup address, formatted
 * by formatAddress and optionally trimmed, together with the pickup contact. Every box shows the
 * clear icon only when the query text is non-empty.
 */
package app.search.placesearch

import app.customer.Place2 as Place
import app.search.placesearch.SearchLocationVM.SearchBoxVM
import app.search.placesearch.SearchLocationVM.SearchBoxVM.DropSearchBoxVM
import app.search.placesearch.SearchLocationVM.SearchBoxVM.PickupSearchBoxVM
import app.search.placesearch.SearchLocationVM.SearchBoxVM.SavedAddressSearchBoxVM
import app.search.placesearch.SearchLocationVM.SearchBoxVM.WayPointSearchBoxVM
import app.searchlocation.model.SearchLocationParams
import search.location.SearchLocationStateV2
import searchlocation2.LocationStrings
import searchlocation2.SearchLocationRequest
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner

class SearchStateMapper : StringProviderOwner {
    /**
     * This is lateinit, so reading it before the first map call throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var stringProvider: StringLocalizer

    fun map(
        state: SearchLocationStateV2,
        request: SearchLocationParams,
        stringProvider: StringLocalizer,
        trimAddressIfLargerText: Boolean
    ): SearchBoxVM {
        // This must run before any string lookup below. Each map call replaces the localizer, so
        // the most recent caller's localizer is the one kept.
        this.stringProvider = stringProvider
        // A minimum of 0 gives no message. For example, a minimum of 3 passes "3" to the
        // minCharMessage template.
        val minCharMsg = when {
            state.minCharCountForLocSearch == 0 -> {
                null
            }
            else -> {
                this.stringProvider.getString(LocationStrings.minCharMessage, state.minCharCountForLocSearch.toString())
            }
        }
        // This when is an expression with no else, so every request case must have a branch, and a
        // new case would need one here.
        return when (state.type) {
            is SearchLocationRequest.DropOff -> {
                val hintTxt = str(LocationStrings.whereIsYourDropMsg)
                // Re-matches state.type so it is typed as DropOff for the pickup fields below.
                val params = when (state.type) {
                    is SearchLocationRequest.DropOff -> {
                        state.type
                    }
                    else -> null
                }
                // The pickup block is built only when the request asks for it and carries a pickup
                // contact address. Otherwise the drop box has no pickup.
                val pickupAddressVM: DropSearchBoxVM.PickupAddressVM? =
                    if (params?.showPickupAddress == true &&
                        params.pickupContactAddress != null
                    ) {
                        val displayPickupPlace = formatAddress(
                            params.pickupContactAddress.place,
                        )
                        // Trimming removes only leading and trailing whitespace. An example is the
                        // leading space that formatAddress adds for a non-favourite place with no
                        // doorstep address.
                        val pickupPlace = if (trimAddressIfLargerText) {
                            displayPickupPlace.trim()
                        } else {
                            displayPickupPlace
                        }
                        val contactDetailVM: DropSearchBoxVM.DropContactDetailVM = DropSearchBoxVM.DropContactDetailVM(
                            params.pickupContactAddress.contact.name,
                            params.pickupContactAddress.contact.mobile
                        )
                        DropSearchBoxVM.PickupAddressVM(
                            pickupAddress = pickupPlace,
                            contactDetailVM = contactDetailVM,
                            pickupAddressBoldSpanTxt = if (params.pickupContactAddress.place is Place.FavouritePlace) {
                                params.pickupContactAddress.place.placeName
                            } else {
                                null
                            }
                        )
                    } else {
                        null
                    }
                // showMinCharacter is copied straight from the state, while minCharMessageTxt is
                // the message computed above.
                DropSearchBoxVM(
                    hint = hintTxt,
                    pickupAddressVM = pickupAddressVM,
                    showClearIcon = hasQuery(state),
                    showVoiceSearchIcon = request.showVoiceSearchIcon,
                    minCharMessageTxt = minCharMsg,
                    showMinCharacter = state.showMinCharacter
                )
            }
            is SearchLocationRequest.PickUp -> {
                val hintTxt = str(LocationStrings.whereIsYourPickupMsg)
                PickupSearchBoxVM(
                    hint = hintTxt,
                    showClearIcon = hasQuery(state),
                    showVoiceSearchIcon = request.showVoiceSearchIcon,
                    minCharMessageTxt = minCharMsg,
                    showMinCharacter = state.showMinCharacter
                )
            }
            is SearchLocationRequest.Waypoint -> {
                // Waypoint hints insert the stop number. For example, wayPointNumber 2 passes "2"
                // to the whereIsYourStopMsg template.
                val hintTxt = this.stringProvider.getString(LocationStrings.whereIsYourStopMsg, state.type.wayPointNumber.toString())
                WayPointSearchBoxVM(
                    hint = hintTxt,
                    showClearIcon = hasQuery(state),
                    showVoiceSearchIcon = request.showVoiceSearchIcon,
                    wayPointNumber = state.type.wayPointNumber.toString(),
                    minCharMessageTxt = minCharMsg,
                    showMinCharacter = state.showMinCharacter

                )
            }
            // SavedAddress is matched by equality rather than with is, so it is a single object.
            SearchLocationRequest.SavedAddress -> {
                val hintTxt = str(LocationStrings.savedAddressHint)
                SavedAddressSearchBoxVM(
                    hint = hintTxt,
                    showClearIcon = hasQuery(state),
                    showVoiceSearchIcon = request.showVoiceSearchIcon,
                    minCharMessageTxt = minCharMsg,
                    showMinCharacter = state.showMinCharacter
                )
            }
        }
    }
    companion object {
        private fun hasQuery(state: SearchLocationStateV2): Boolean {
            // A null queryInfo, a null query or an empty string all give false. Whitespace alone
            // still counts as a query.
            return state.queryInfo?.query?.isNotEmpty() == true
        }

        /**
         * Favourite places render as the name, a dash, an optional doorstep part followed by a
         * comma and space, then the display address. For example, Home, Flat 4 and Main St give
         * "Home - Flat 4, Main St".
         */
        private fun formatAddress(place: Place): String {
            return when (place) {
                is Place.FavouritePlace -> {
                    "${place.placeName} - ${place.doorStepAddress?.let { "$it, " }.orEmpty()}${place.porterAddress.displayAddress}"
                }
                else -> {
                    // Other places join the doorstep part and a comma, then a space and the
                    // address. Doorstep A with address B yields "A, B", and a place with no
                    // doorstep yields " B".
                    place.doorStepAddress?.let { "$it," }.orEmpty() + " " + place.address
                }
            }
        }
    }
}
