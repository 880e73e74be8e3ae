/*
 * Pairs a location with its place lookup result, which may fail, and an out-of-geo-region flag.
 */
package app.booking.confirm

import result.Result
import address.mapping.PorterPlace
import com.zenrevan.android.customerapp.model.PorterLocation

data class PlaceInfo(
    val location: PorterLocation,
    val place: Result<PorterPlace>,
    val isOutOfGeoRegion: Boolean,
)
