/*
 * Bundles an optional geo-region config with a list of available services as one value.
 */
package app.booking.confirm

import app.navigation.ServiceItem
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData

data class TemporaryGeoRegionData(
    val geoRegionConfigsData: GeoRegionConfigsData?,
    val availableServices: List<ServiceItem>,
)
