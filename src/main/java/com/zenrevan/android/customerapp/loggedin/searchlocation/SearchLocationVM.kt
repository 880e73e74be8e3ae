/*
 * Immutable state for a location-search screen: one value holds the title, the search box, the
 * lists of recent and favourite places, a loading flag and an optional error. The types hold data
 * only and have no methods. The sealed hierarchies let a `when` over the search box or a place
 * cover every variant exhaustively.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

/**
 * As a data class, equals, hashCode and copy come from all twelve constructor properties, so a
 * copy that changes any one field compares unequal to the original.
 */
data class SearchLocationVM(
    val searchScreenTitle: SearchScreenTitle,
    val searchBoxVM: SearchBoxVM,
    val locateOnMapLabel: String,
    val useCurrLocationBtnLabel: String?,
    val placesVisibility: Boolean,
    val recentPlacesText: String?,
    val places: List<Place>,
    val favouritesVisibility: Boolean,
    val favouritePlaces: List<Place.FavouritePlaceVM>,
    val showLoading: Boolean,
    val errorVM: ErrorVM?,
    val savedPlacesText: String

) {
    data class SearchScreenTitle(
        val title: String,
        val titleBoldSpan: String
    )

    /**
     * The constructor parameters are not stored as properties; the base class reads its values
     * only through the abstract properties that each subclass overrides in its own constructor.
     */
    sealed class SearchBoxVM(
        hint: String,
        showClearIcon: Boolean,
        showVoiceSearchIcon: Boolean
    ) {

        abstract val hint: String
        abstract val showClearIcon: Boolean
        abstract val showVoiceSearchIcon: Boolean

        data class PickupSearchBoxVM(
            override val hint: String,
            override val showClearIcon: Boolean,
            override val showVoiceSearchIcon: Boolean
        ) : SearchBoxVM(hint, showClearIcon, showVoiceSearchIcon)

        /**
         * This is the only search box variant that carries a pickup address, and that address may
         * be null.
         */
        data class DropSearchBoxVM(
            override val hint: String,
            val pickupAddress: String?,
            override val showClearIcon: Boolean,
            override val showVoiceSearchIcon: Boolean
        ) : SearchBoxVM(hint, showClearIcon, showVoiceSearchIcon)

        data class WayPointSearchBoxVM(
            override val hint: String,
            override val showClearIcon: Boolean,
            override val showVoiceSearchIcon: Boolean
        ) : SearchBoxVM(hint, showClearIcon, showVoiceSearchIcon)
    }

    /**
     * uuid is open so each data subclass overrides it with its own constructor property, which
     * puts uuid into that subclass's generated equals.
     */
    sealed class Place(open val uuid: String) {

        data class GooglePlaceVM(
            override val uuid: String,
            val primaryAddress: String,
            val secondaryAddress: String
        ) : Place(uuid = uuid)

        data class PreviousPlaceVM(
            override val uuid: String,
            val primaryAddress: String,
            val secondaryAddress: String,
            val saveTxt: String
        ) : Place(uuid = uuid)

        /**
         * Because this is a Place subtype, the same value type can appear in places as well as in
         * favouritePlaces.
         */
        data class FavouritePlaceVM(
            override val uuid: String,
            val name: String,
            val address: String
        ) : Place(uuid = uuid)
    }

    /**
     * Every text field here is non-null except courierPromoText.
     */
    data class ErrorVM(
        val errorText: String,
        val courierPromoText: String?,
        val errorMessage: String,
        val shopTxt: String,
        val apartmentTxt: String,
        val landmarkTxt: String

    )
}
