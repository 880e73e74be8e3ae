package app.booking.confirm

import core.Result
import app.customer.Place2 as Place
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * Bundles a location, its Place lookup result and an out-of-region flag.
 */
data class PlaceInfo(
    val location: PorterLocation,
    val place: Result<Place>,
    val isOutOfGeoRegion: Boolean,
)
