package reversegeocode

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Turns a point on the map into the place the customer would see for it.
 */
interface GetReverseGeoCodedPlace {
    suspend operator fun invoke(location: PorterLocation): Place2.ReverseGeoCodedPlace
}
