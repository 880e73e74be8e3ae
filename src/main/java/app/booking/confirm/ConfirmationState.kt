/*
 * Immutable snapshot of the confirmation screen, replaced by copy through ConfirmationReducer;
 * only currLocation and placeInfo may be null.
 */
package app.booking.confirm

import com.zenrevan.android.customerapp.model.PorterLocation
import britelor.BriteLor

data class ConfirmationState(
    val currInput: BriteLor,
    val currLocation: PorterLocation?,
    val placeInfo: PlaceInfo?,
    val isMapIdle: Boolean,
    val hasMapMovedOnce: Boolean,
    val temporaryGeoRegionData: TemporaryGeoRegionData,
    val canShowPickupError: Boolean,
    val isValidPlace:Boolean,
    val canShowRalvoFenError: Boolean,
    val canShowRetryError: Boolean
)
