/*
 * Converts between the app's Place2 addresses and the platform's PorterPlace addresses in both
 * directions, one function per place kind. Each top-level converter dispatches on the concrete
 * subtype, and each per-kind converter copies plain fields unchanged while converting the nested
 * location, address and contact through their own converters. The two directions mirror each other
 * field for field, so a field added to one side needs matching edits in both.
 */
package address.mapping

import app.customer.Place2

/**
 * The when is used as an expression with no else branch, so it must cover every subtype; adding a
 * new Place2 kind makes this stop compiling until a branch is added. In each branch this is
 * smart-cast, so the call picks the more specific extension below rather than recursing into this
 * one.
 */
fun Place2.toPlatform(): PorterPlace {
    return when (this) {
        is Place2.ReverseGeoCodedPlace -> toPlatform()
        is Place2.AutoCompletedPlace -> toPlatform()
        is Place2.PreviousPlace -> toPlatform()
        is Place2.FavouritePlace -> toPlatform()
    }
}

/**
 * addressComponents is handed over as it is, not converted, in this direction and in toMP.
 */
fun Place2.ReverseGeoCodedPlace.toPlatform(): PorterPlace.ReverseGeoCodedPlace {
    return PorterPlace.ReverseGeoCodedPlace(
        location = location.toPlatform(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        addressComponents = addressComponents,
    )
}

fun Place2.AutoCompletedPlace.toPlatform(): PorterPlace.AutoCompletedPlace {
    return PorterPlace.AutoCompletedPlace(
        location = location.toPlatform(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        porterAddress = porterAddress.toPlatform(),
    )
}

/**
 * contact is nullable here, and the safe call keeps a null contact null instead of converting it.
 */
fun Place2.PreviousPlace.toPlatform(): PorterPlace.PreviousPlace {
    return PorterPlace.PreviousPlace(
        location = location.toPlatform(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        uuid = uuid,
        porterAddress = porterAddress.toPlatform(),
        contact = contact?.toPlatform(),
    )
}

/**
 * Unlike PreviousPlace, contact is converted without a null check, and placeName is carried over
 * only for favourites.
 */
fun Place2.FavouritePlace.toPlatform(): PorterPlace.FavouritePlace {
    return PorterPlace.FavouritePlace(
        location = location.toPlatform(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        uuid = uuid,
        porterAddress = porterAddress.toPlatform(),
        placeName = placeName,
        contact = contact.toPlatform(),
    )
}

// fromPlatform
fun PorterPlace.toMP(): Place2 {
    // Same exhaustive dispatch as toPlatform; each branch resolves to the subtype-specific toMP
    // below.
    return when (this) {
        is PorterPlace.ReverseGeoCodedPlace -> toMP()
        is PorterPlace.AutoCompletedPlace -> toMP()
        is PorterPlace.PreviousPlace -> toMP()
        is PorterPlace.FavouritePlace -> toMP()
    }
}

fun PorterPlace.ReverseGeoCodedPlace.toMP(): Place2.ReverseGeoCodedPlace {
    return Place2.ReverseGeoCodedPlace(
        location = location.toMP(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        addressComponents = addressComponents
    )
}

fun PorterPlace.AutoCompletedPlace.toMP(): Place2.AutoCompletedPlace {
    return Place2.AutoCompletedPlace(
        location = location.toMP(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        porterAddress = porterAddress.toMP(),
    )
}

/**
 * A missing contact stays null; uuid and porterAddress go over the same way as in the
 * PreviousPlace toPlatform.
 */
fun PorterPlace.PreviousPlace.toMP(): Place2.PreviousPlace {
    return Place2.PreviousPlace(
        location = location.toMP(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        uuid = uuid,
        porterAddress = porterAddress.toMP(),
        contact = contact?.toMP(),
    )
}

/**
 * Inverse of FavouritePlace.toPlatform; contact is again converted without a null check.
 */
fun PorterPlace.FavouritePlace.toMP(): Place2.FavouritePlace {
    return Place2.FavouritePlace(
        location = location.toMP(),
        locality = locality,
        subLocality = subLocality,
        doorStepAddress = doorStepAddress,
        pinCode = pinCode,
        uuid = uuid,
        porterAddress = porterAddress.toMP(),
        placeName = placeName,
        contact = contact.toMP(),
    )
}
