/*
 * Holds the inputs a confirm-location flow starts with as one immutable value; contact, selected
 * service, source screen and geo-region config may be absent.
 */
package app.booking.confirm

import address.mapping.PorterContact2 as Contact
import app.booking.options.Restriction
import app.contact2.PickupLocationType
import app.location10.LocationType
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.searchlocation2.SearchLocationScreen
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData

/**
 * As a data class, instances with equal fields compare equal, and copy() changes single fields.
 */
data class ConfirmLocationParams(
    val requestedLocationType: PickupLocationType,
    val restrictions: List<Restriction>,
    val placeType: LocationType,
    val contact: Contact?,
    val selectedService: VehicleCategory?,
    val source: SearchLocationScreen?,
    val geoRegionConfigsData: GeoRegionConfigsData?,
    val availableServices: List<ServiceItem>,
    val canShowPickupError: Boolean,
)
