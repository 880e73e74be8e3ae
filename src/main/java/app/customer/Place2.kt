/*
 * Models a picked map place as a sealed hierarchy of four kinds: reverse-geocoded, autocompleted,
 * previously used and saved favourite. Each subtype passes its own location, locality,
 * sub-locality, doorstep address and pin code up to the base class, along with a display address
 * it builds when it is constructed. The base methods use exhaustive `when` expressions to reach
 * subtype-only data, convert a place to a previous place, or return an edited copy. Adding a
 * subtype therefore forces updates to each of these `when` blocks.
 */
package app.customer

import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation

sealed class Place2(open val location: PorterLocation, open val address: String,open val locality: String?, open val subLocality: String?,open val doorStepAddress: String?,open val pinCode: String? ) {
    /**
     * Returns [ReverseGeoCodedPlace.addressComponents] for a reverse-geocoded place, else null.
     */
    fun maybeGetAddressComponents(): List<String>? {
        return (this as? ReverseGeoCodedPlace)?.addressComponents
    }

    /**
     * Only the reverse-geocoded kind lacks a PorterAddress, so it alone yields null.
     */
    fun maybeGetPorterAddress(): PorterAddress? {
        return when (this) {
            is FavouritePlace -> this.porterAddress
            is PreviousPlace -> this.porterAddress
            is AutoCompletedPlace -> this.porterAddress
            is ReverseGeoCodedPlace -> null
        }
    }

    /**
     * A favourite becomes a previous place that keeps its uuid and contact but drops placeName.
     * Autocompleted and reverse-geocoded places have no uuid to carry, so they return null.
     */
    fun toPreviousPlace(): PreviousPlace? {
        return when (this) {
            is PreviousPlace -> this
            is FavouritePlace -> PreviousPlace(
                porterAddress = porterAddress,
                location = location,
                uuid = uuid,
                locality = locality,
                subLocality = subLocality,
                doorStepAddress = doorStepAddress,
                pinCode = pinCode,
                contact = contact
            )
            is AutoCompletedPlace,
            is ReverseGeoCodedPlace -> null
        }
    }

    /**
     * The display address joins the components with ", ", so ["12 Main St", "Pune"] becomes "12
     * Main St, Pune".
     */
    data class ReverseGeoCodedPlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        override val pinCode: String?,
        val addressComponents: List<String>,
    ) : Place2(location, addressComponents.joinToString(", "),locality, subLocality,doorStepAddress,pinCode)

    /**
     * The display address is read from porterAddress once, when the place is constructed.
     */
    data class AutoCompletedPlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        override val pinCode: String?,
        val porterAddress: PorterAddress,
    ) : Place2(location,porterAddress.displayAddress,locality, subLocality,doorStepAddress,pinCode)

    data class PreviousPlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        override val pinCode: String?,
        val uuid: String,
        val porterAddress: PorterAddress,
        val contact : PorterContact?
    ) : Place2(location,porterAddress.displayAddress,locality, subLocality,doorStepAddress,pinCode)

    data class FavouritePlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        override val pinCode: String?,
        val uuid: String,
        val porterAddress: PorterAddress,
        val placeName: String,
        val contact : PorterContact,
    ) : Place2(location, porterAddress.displayAddress,locality, subLocality,doorStepAddress,pinCode)

    /**
     * Each branch returns a new instance of the same subtype. Its display address is rebuilt from
     * the fields that stay the same, so only the doorstep address and pin code differ from the
     * original.
     */
    fun updateDoorstepAddressAndPinCode(doorStepAddress: String?, pinCode: String?): Place2 {
        return when (this) {
            is FavouritePlace -> this.copy(doorStepAddress = doorStepAddress, pinCode = pinCode)
            is PreviousPlace -> this.copy(doorStepAddress = doorStepAddress, pinCode = pinCode)
            is AutoCompletedPlace -> this.copy(doorStepAddress = doorStepAddress, pinCode = pinCode)
            is ReverseGeoCodedPlace -> this.copy(doorStepAddress = doorStepAddress, pinCode = pinCode)
        }
    }
}
