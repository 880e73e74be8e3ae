/*
 * Holds the immutable state of a place-search screen: one SearchBoxVM variant for the input box, a
 * list of PlaceVM rows, an optional ErrorVM, text labels, flags and a search delay. Every class
 * has hand-written equals, hashCode and toString methods. Each compares, hashes and prints all of
 * its constructor properties, so two instances built from the same values compare equal, as data
 * classes would. Equality of a SearchLocationVM passes down through searchBoxVM, each entry of
 * places and errorVM. The two sealed hierarchies fix the set of place rows and search-box kinds
 * that an exhaustive when must cover.
 */
package app.search.placesearch

/**
 * Every property is a read-only val, so a changed screen needs a new instance. The nullable labels
 * and errorVM may be null, and equals and hashCode treat null as a value of its own.
 */
class SearchLocationVM(
    val searchBoxVM: SearchBoxVM,
    val locateOnMapLabel:String,
    val useCurrLocationBtnLabel:String?,
    val recentPlacesText:String?,
    val places:List<PlaceVM>,
    val showSavedPlacesEntry:Boolean,
    val showLoading:Boolean,
    val errorVM: ErrorVM?,
    val savedPlacesText: String,
    val addStopTxt: String,
    val searchDelayTime:Long,
    val canShowNewSearchLocation:Boolean
) {

    /**
     * Only QueriedPlaceVM, PreviousPlaceVM and FavouritePlaceVM extend PlaceVM, so an exhaustive
     * when over a place needs exactly those three branches. ContactDetailVM is nested here but has
     * no supertype besides Any, so it cannot appear in places. Each subclass overrides uuid with
     * the same constructor argument it passes to this base.
     */
    sealed class PlaceVM(open val uuid: String) {
        /**
         * Contact pair attached to previous and favourite place rows. Two separate instances with
         * the same name and number are equal.
         */
        class ContactDetailVM(
            val contactName:String,
            val contactNumber:String
        ){
           override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ContactDetailVM) return false
                if (contactName != other.contactName) return false
                if (contactNumber != other.contactNumber) return false
                return true
            }
           /**
            * Combines the two string hashes with the multiplier 31, so the order of the fields
            * matters. For contactName "a" and contactNumber "b" the result is 31 * 97 + 98 = 3105,
            * while swapping them gives 31 * 98 + 97 = 3135. Int overflow on long strings wraps
            * around without error.
            */
           override fun hashCode(): Int {
                var result = contactName.hashCode()
                result = 31 * result + contactNumber.hashCode()
                return result
            }
            override fun toString(): String {
                return "ContactDetailVM(contactName=$contactName, contactNumber=$contactNumber)"
            }
        }

        /**
         * Place row for a query result, identified by uuid together with its two address lines.
         */
        class QueriedPlaceVM(
            override val uuid: String,
            val primaryAddress: String,
            val secondaryAddress: String
        ) : PlaceVM(uuid) {
           /**
            * The is check rejects every other PlaceVM subclass, so a QueriedPlaceVM and a
            * PreviousPlaceVM with the same uuid and addresses are never equal. Kotlin classes are
            * final by default, which keeps this check symmetric.
            */
           override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is QueriedPlaceVM) return false

                if (uuid != other.uuid) return false
                if (primaryAddress != other.primaryAddress) return false
                if (secondaryAddress != other.secondaryAddress) return false

                return true
            }

            /**
             * Hashes exactly the fields that equals compares. A field added to one of the two must
             * be added to the other, or equal rows could land in different hash buckets.
             */
            override fun hashCode(): Int {
                var result = uuid.hashCode()
                result = 31 * result + primaryAddress.hashCode()
                result = 31 * result + secondaryAddress.hashCode()
                return result
            }

            override fun toString(): String {
                return "QueriedPlaceVM(uuid=$uuid, primaryAddress=$primaryAddress, secondaryAddress=$secondaryAddress)"
            }
        }


        /**
         * Row variant with the two address lines plus saveTxt, showSaveIcon and an optional
         * contactDetailVM. All six fields take part in equality.
         */
        class PreviousPlaceVM(
            override val uuid: String,
            val primaryAddress: String,
            val secondaryAddress: String,
            val saveTxt:String,
            val showSaveIcon: Boolean,
            val contactDetailVM: ContactDetailVM?
        ) :PlaceVM(uuid) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PreviousPlaceVM) return false

                if (uuid != other.uuid) return false
                if (primaryAddress != other.primaryAddress) return false
                if (secondaryAddress != other.secondaryAddress) return false
                if (saveTxt != other.saveTxt) return false
                if (showSaveIcon != other.showSaveIcon) return false
                // Nullable comparison through ContactDetailVM.equals: two null contacts match, but
                // a null and a non-null contact do not.
                if (contactDetailVM != other.contactDetailVM) return false

                return true
            }

            override fun hashCode(): Int {
                var result = uuid.hashCode()
                result = 31 * result + primaryAddress.hashCode()
                result = 31 * result + secondaryAddress.hashCode()
                result = 31 * result + saveTxt.hashCode()
                // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping
                // showSaveIcon changes the running value by 6 at this step.
                result = 31 * result + showSaveIcon.hashCode()
                // A null contact adds 0, which matches equals treating two null contacts as equal.
                result = 31 * result + (contactDetailVM?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "PreviousPlaceVM(uuid=$uuid, primaryAddress=$primaryAddress, secondaryAddress=$secondaryAddress, saveTxt=$saveTxt, showSaveIcon=$showSaveIcon, contactDetailVM=$contactDetailVM)"
            }
        }
        /**
         * Row variant whose contactDetailVM is required, unlike in PreviousPlaceVM, so it is
         * hashed without a null fallback.
         */
        class FavouritePlaceVM(
            override val uuid: String,
            val name:String,
            val address:String,
            val showSaveIcon:Boolean,
            val contactDetailVM:ContactDetailVM
        ): PlaceVM(uuid) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FavouritePlaceVM) return false

                if (uuid != other.uuid) return false
                if (name != other.name) return false
                if (address != other.address) return false
                if (showSaveIcon != other.showSaveIcon) return false
                if (contactDetailVM != other.contactDetailVM) return false

                return true
            }

            override fun hashCode(): Int {
                var result = uuid.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + address.hashCode()
                result = 31 * result + showSaveIcon.hashCode()
                result = 31 * result + contactDetailVM.hashCode()
                return result
            }

            override fun toString(): String {
                return "FavouritePlaceVM(uuid=$uuid, name=$name, address=$address, showSaveIcon=$showSaveIcon, contactDetailVM=$contactDetailVM)"
            }
        }
    }

    /**
     * Only errorTxt may be null, and all five strings take part in equality.
     */
    class ErrorVM(
        val errorTxt:String?,
        val errorMessage: String,
        val shopTxt: String,
        val apartmentTxt:String,
        val landmarkTxt: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorVM) return false
            if (errorTxt != other.errorTxt) return false
            if (errorMessage != other.errorMessage) return false
            if (shopTxt != other.shopTxt) return false
            if (apartmentTxt != other.apartmentTxt) return false
            if (landmarkTxt != other.landmarkTxt) return false
            return true
        }

        override fun hashCode(): Int {
            // A null errorTxt seeds the hash with 0. The other four strings follow in declaration
            // order, each multiplied in with 31.
            var result = errorTxt?.hashCode() ?: 0
            result = 31 * result + errorMessage.hashCode()
            result = 31 * result + shopTxt.hashCode()
            result = 31 * result + apartmentTxt.hashCode()
            result = 31 * result + landmarkTxt.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorVM(errorTxt=$errorTxt, errorMessage=$errorMessage, shopTxt=$shopTxt, apartmentTxt=$apartmentTxt, landmarkTxt=$landmarkTxt)"
        }
    }

    /**
     * Four final variants share these five abstract properties. Code holding a plain SearchBoxVM
     * can therefore read the hint, the icon flags and the minimum-character fields without knowing
     * the variant.
     */
    sealed class SearchBoxVM {
        abstract val hint:String
        abstract val showClearIcon:Boolean
        abstract val showVoiceSearchIcon:Boolean
        abstract val minCharMessageTxt:String?
        abstract val showMinCharacter:Boolean

        /**
         * Only this variant carries a pickupAddressVM, and it may be null.
         */
        class DropSearchBoxVM(
            override val hint:String,
            val pickupAddressVM: PickupAddressVM?,
            override val showClearIcon:Boolean,
            override val showVoiceSearchIcon:Boolean,
            override val minCharMessageTxt:String?,
            override val showMinCharacter:Boolean
        ) : SearchBoxVM(){
            /**
             * Has the same two fields as PlaceVM.ContactDetailVM, but the two types are unrelated.
             * An instance of one never equals an instance of the other, even when the strings
             * match.
             */
            class DropContactDetailVM(
                val contactName:String,
                val contactNumber:String
            ){
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is DropContactDetailVM) return false
                    if (contactName != other.contactName) return false
                    if (contactNumber != other.contactNumber) return false
                    return true
                }
                override fun hashCode(): Int {
                    var result = contactName.hashCode()
                    result = 31 * result + contactNumber.hashCode()
                    return result
                }
                override fun toString(): String {
                    return "ContactDetailVM(contactName=$contactName, contactNumber=$contactNumber)"
                }
            }

            /**
             * Pairs the pickup address text with a required DropContactDetailVM and an optional
             * pickupAddressBoldSpanTxt.
             */
            class PickupAddressVM(
                val pickupAddress:String,
                val contactDetailVM: DropContactDetailVM,
                val pickupAddressBoldSpanTxt:String?
            ) {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is PickupAddressVM) return false
                    if (pickupAddress != other.pickupAddress) return false
                    if (contactDetailVM != other.contactDetailVM) return false
                    if (pickupAddressBoldSpanTxt != other.pickupAddressBoldSpanTxt) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = pickupAddress.hashCode()
                    result = 31 * result + contactDetailVM.hashCode()
                    result = 31 * result + (pickupAddressBoldSpanTxt?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "PickupAddressVM(pickupAddress=$pickupAddress, contactDetailVM=$contactDetailVM, pickupAddressBoldSpanTxt=$pickupAddressBoldSpanTxt)"
                }
            }
            /**
             * Equality includes pickupAddressVM, so two drop boxes that differ only in the pickup
             * contact details are unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DropSearchBoxVM) return false
                if (hint != other.hint) return false
                if (pickupAddressVM != other.pickupAddressVM) return false
                if (showClearIcon != other.showClearIcon) return false
                if (showVoiceSearchIcon != other.showVoiceSearchIcon) return false
                if (minCharMessageTxt != other.minCharMessageTxt) return false
                if (showMinCharacter != other.showMinCharacter) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hint.hashCode()
                // A null pickupAddressVM contributes 0, consistent with equals treating two nulls
                // as equal.
                result = 31 * result + (pickupAddressVM?.hashCode() ?: 0)
                result = 31 * result + showClearIcon.hashCode()
                result = 31 * result + showVoiceSearchIcon.hashCode()
                result = 31 * result + (minCharMessageTxt?.hashCode() ?: 0)
                result = 31 * result + showMinCharacter.hashCode()
                return result
            }

            override fun toString(): String {
                return "DropSearchBoxVM(hint=$hint, pickupAddressVM=$pickupAddressVM, showClearIcon=$showClearIcon, showVoiceSearchIcon=$showVoiceSearchIcon, minCharMessageTxt=$minCharMessageTxt, showMinCharacter=$showMinCharacter)"
            }
        }

        /**
         * Carries only the five shared properties. Equality still requires the same concrete
         * variant, so a PickupSearchBoxVM never equals a SavedAddressSearchBoxVM with identical
         * values.
         */
        class PickupSearchBoxVM(
            override val hint:String,
            override val showClearIcon:Boolean,
            override val showVoiceSearchIcon:Boolean,
            override val minCharMessageTxt:String?,
            override val showMinCharacter:Boolean
        ):SearchBoxVM(){
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PickupSearchBoxVM) return false
                if (hint != other.hint) return false
                if (showClearIcon != other.showClearIcon) return false
                if (showVoiceSearchIcon != other.showVoiceSearchIcon) return false
                if (minCharMessageTxt != other.minCharMessageTxt) return false
                if (showMinCharacter != other.showMinCharacter) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hint.hashCode()
                result = 31 * result + showClearIcon.hashCode()
                result = 31 * result + showVoiceSearchIcon.hashCode()
                result = 31 * result + (minCharMessageTxt?.hashCode() ?: 0)
                result = 31 * result + showMinCharacter.hashCode()
                return result
            }

            override fun toString(): String {
                return "PickupSearchBoxVM(hint=$hint, showClearIcon=$showClearIcon, showVoiceSearchIcon=$showVoiceSearchIcon, minCharMessageTxt=$minCharMessageTxt, showMinCharacter=$showMinCharacter)"
            }
        }

        /**
         * Adds wayPointNumber, which is held as a String and compared as text, so "2" and "02" are
         * different values.
         */
        class WayPointSearchBoxVM(
            override val hint:String,
            override val showClearIcon:Boolean,
            override val showVoiceSearchIcon:Boolean,
            val wayPointNumber:String,
            override val minCharMessageTxt:String?,
            override val showMinCharacter:Boolean
        ):SearchBoxVM(){
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is WayPointSearchBoxVM) return false
                if (hint != other.hint) return false
                if (showClearIcon != other.showClearIcon) return false
                if (showVoiceSearchIcon != other.showVoiceSearchIcon) return false
                if (wayPointNumber != other.wayPointNumber) return false
                if (minCharMessageTxt != other.minCharMessageTxt) return false
                if (showMinCharacter != other.showMinCharacter) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hint.hashCode()
                result = 31 * result + showClearIcon.hashCode()
                result = 31 * result + showVoiceSearchIcon.hashCode()
                result = 31 * result + wayPointNumber.hashCode()
                result = 31 * result + (minCharMessageTxt?.hashCode() ?: 0)
                result = 31 * result + showMinCharacter.hashCode()
                return result
            }

            override fun toString(): String {
                return "WayPointSearchBoxVM(hint=$hint, showClearIcon=$showClearIcon, showVoiceSearchIcon=$showVoiceSearchIcon, wayPointNumber=$wayPointNumber, minCharMessageTxt=$minCharMessageTxt, showMinCharacter=$showMinCharacter)"
            }
        }

        /**
         * Has the same five fields as PickupSearchBoxVM but is a separate type, told apart in
         * equality only by its class.
         */
        class SavedAddressSearchBoxVM(
            override val hint:String,
            override val showClearIcon:Boolean,
            override val showVoiceSearchIcon:Boolean,
            override val minCharMessageTxt:String?,
            override val showMinCharacter:Boolean
        ):SearchBoxVM(){
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SavedAddressSearchBoxVM) return false
                if (hint != other.hint) return false
                if (showClearIcon != other.showClearIcon) return false
                if (showVoiceSearchIcon != other.showVoiceSearchIcon) return false
                if (minCharMessageTxt != other.minCharMessageTxt) return false
                if (showMinCharacter != other.showMinCharacter) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hint.hashCode()
                result = 31 * result + showClearIcon.hashCode()
                result = 31 * result + showVoiceSearchIcon.hashCode()
                result = 31 * result + (minCharMessageTxt?.hashCode() ?: 0)
                result = 31 * result + showMinCharacter.hashCode()
                return result
            }

            override fun toString(): String {
                return "SavedAddressSearchBoxVM(hint=$hint, showClearIcon=$showClearIcon, showVoiceSearchIcon=$showVoiceSearchIcon, minCharMessageTxt=$minCharMessageTxt, showMinCharacter=$showMinCharacter)"
            }
        }
    }

    /**
     * Compares all twelve properties. Nested values compare through their own equals, so the
     * result depends on searchBoxVM, errorVM and each place row in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchLocationVM) return false
        if (searchBoxVM != other.searchBoxVM) return false
        if (locateOnMapLabel != other.locateOnMapLabel) return false
        if (useCurrLocationBtnLabel != other.useCurrLocationBtnLabel) return false
        if (recentPlacesText != other.recentPlacesText) return false
        // List equality checks the size and then each pair of elements in order, so the same rows
        // in a different order make two states unequal.
        if (places != other.places) return false
        if (showSavedPlacesEntry != other.showSavedPlacesEntry) return false
        if (showLoading != other.showLoading) return false
        if (errorVM != other.errorVM) return false
        if (savedPlacesText != other.savedPlacesText) return false
        if (addStopTxt != other.addStopTxt) return false
        if (searchDelayTime != other.searchDelayTime) return false
        if (canShowNewSearchLocation != other.canShowNewSearchLocation) return false
        return true
    }

    /**
     * Mixes the properties in declaration order with the multiplier 31, keeping hashCode in step
     * with equals. places hashes through List.hashCode, which combines the hashCode of each row in
     * order.
     */
    override fun hashCode(): Int {
        var result = searchBoxVM.hashCode()
        result = 31 * result + locateOnMapLabel.hashCode()
        result = 31 * result + (useCurrLocationBtnLabel?.hashCode() ?: 0)
        result = 31 * result + (recentPlacesText?.hashCode() ?: 0)
        result = 31 * result + places.hashCode()
        result = 31 * result + showSavedPlacesEntry.hashCode()
        result = 31 * result + showLoading.hashCode()
        result = 31 * result + (errorVM?.hashCode() ?: 0)
        result = 31 * result + savedPlacesText.hashCode()
        result = 31 * result + addStopTxt.hashCode()
        // Long.hashCode folds the high and low 32 bits together with xor. A delay of 300 hashes to
        // 300, while values beyond the Int range still change the result.
        result = 31 * result + searchDelayTime.hashCode()
        result = 31 * result + canShowNewSearchLocation.hashCode()
        return result
    }

    /**
     * Prints each property, and nested values print through their own toString.
     */
    override fun toString(): String {
        return "SearchLocationVMV2(searchBoxVM=$searchBoxVM, locateOnMapLabel=$locateOnMapLabel, useCurrLocationBtnLabel=$useCurrLocationBtnLabel, recentPlacesText=$recentPlacesText, places=$places, showSavedPlacesEntry=$showSavedPlacesEntry, showLoading=$showLoading, errorVM=$errorVM, savedPlacesText=$savedPlacesText, addStopTxt=$addStopTxt, searchDelayTime=$searchDelayTime, canShowNewSearchLocation=$canShowNewSearchLocation)"
    }


}
