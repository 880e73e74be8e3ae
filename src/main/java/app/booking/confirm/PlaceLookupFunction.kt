/*
 * Adapts PlaceResolver to Function1: kind 0 starts a place lookup for a location, and any other
 * kind stores a reverse-geocoded place as cachedPlace.
 */
package app.booking.confirm

import address.mapping.PorterPlace
import com.zenrevan.android.customerapp.model.PorterLocation

class PlaceLookupFunction(
	val owner: PlaceResolver,
	val kind: Int,
) : Function1<Any?, Any?> {
	override fun invoke(p0: Any?): Any? = when (kind) {
		0 -> {
			val location = (p0 as PorterLocation)
			owner.getPlaceInfo(location)
		}
		else -> {
			val placePlace = (p0 as PorterPlace.ReverseGeoCodedPlace)
			owner.cachedPlace = placePlace
		}
	}
}
