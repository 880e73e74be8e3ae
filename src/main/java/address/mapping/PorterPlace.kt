/*
 * Models a chosen place as one of four sealed variants that differ in where the display address
 * comes from and what identity they carry. Every variant overrides location, locality, subLocality
 * and doorStepAddress and also passes them up, so the base holds its own copy. The base address is
 * computed once at construction from the variant's arguments, and copy recomputes it. pinCode
 * reaches the base only as a plain constructor parameter, so it is read through each variant's own
 * property.
 */
package address.mapping

import com.zenrevan.android.customerapp.model.PorterAddress
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * Defines the different types of places and their location
 * */
sealed class PorterPlace(
    open val location: PorterLocation,
    val address: String,
    open val locality: String?,
    open val subLocality: String?,
    open val doorStepAddress: String?,
    pinCode: String?
) {
    /**
     * The address is addressComponents joined with ", ", e.g. ["12 Main St", "Sector 5"] gives "12
     * Main St, Sector 5". This is the only variant whose pinCode defaults to null.
     */
    data class ReverseGeoCodedPlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        val pinCode: String? = null,
        val addressComponents: List<String>
    ) : PorterPlace(
        location = location,
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        address = addressComponents.joinToString(", ")
    )

    /**
     * Takes its address from porterAddress.displayAddress and, unlike PreviousPlace and
     * FavouritePlace, carries no uuid or contact.
     */
    data class AutoCompletedPlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        val pinCode: String?,
        val porterAddress: PorterAddress
    ) : PorterPlace(
        location = location,
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        address = porterAddress.displayAddress
    )

    /**
     * Carries a uuid and a contact that may be null, and its address comes from
     * porterAddress.displayAddress.
     */
    data class PreviousPlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        val pinCode:String?,
        val uuid:String,
        val porterAddress: PorterAddress,
        val contact: PorterContact2?
    ) : PorterPlace(
        location = location,
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        address = porterAddress.displayAddress
    )

    /**
     * Like PreviousPlace plus placeName, but its contact is non-nullable, so callers must always
     * supply one.
     */
    data class FavouritePlace(
        override val location: PorterLocation,
        override val locality: String?,
        override val subLocality: String?,
        override val doorStepAddress: String?,
        val pinCode:String?,
        val uuid:String,
        val porterAddress: PorterAddress,
        val placeName:String,
        val contact: PorterContact2
    ) : PorterPlace(
        location = location,
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        address = porterAddress.displayAddress
    )
}
