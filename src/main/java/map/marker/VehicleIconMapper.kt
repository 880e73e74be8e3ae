/*
 * Maps a MarkerIcon to the VehicleIcons integer that is used as a local marker resource id.
 */
package map.marker

import app.mapmarker.MarkerIcon

internal fun MarkerIcon.toPlatform(): Int {
    return when (this) {
        MarkerIcon.CarIcon -> VehicleIcons.FOUR_WHEELER_ICON
        MarkerIcon.AutoIcon -> VehicleIcons.TWO_WHEELER_ICON
        MarkerIcon.ScooterIcon -> VehicleIcons.SCOOTER_ICON
    }
}
