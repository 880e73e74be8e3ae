/*
 * Holds a snapshot of the location details bottom sheet. LocationDetailsViewModel builds one in
 * init and replaces it with copies whenever a field changes.
 */
package app.location6

import address2.LocationPoint
import app.favplace.FavPlaceTags
import app.location7.LocationState
import app.location7.Stage
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Nullable fields stay null until the matching update method sets them.
 */
data class LocationDetailsBottomState(
    val currInput: Stage,
    val locationType: LocationPoint,
    val isLocationTypeSet: Boolean,
    val addressStatus: LocationState,
    val doorstepAddress: String?,
    val pinCode: String?,
    val contactName: String?,
    val contactMobile: String?,
    val contactMobileError: String?,
    val cachedName: String?,
    val cachedNumber: String?,
    val customerContact: PorterContact,
    val favPlaceTags: FavPlaceTags,
)
