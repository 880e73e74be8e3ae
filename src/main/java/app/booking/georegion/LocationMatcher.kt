package app.booking.georegion

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

interface LocationMatcher {
  operator fun invoke(updatedLocation: PorterLocation, lastLocation: PorterLocation?, geoRegionFence: GeoRegion?): Boolean
}
