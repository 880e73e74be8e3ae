/*
 * Builds a vehicle's map marker. It picks a bundled fallback icon from the type id, loads a remote
 * 36x36 image, and turns on rotation only when a top-view image exists.
 */
package app.tracking5

import app.mapmarker.MapImage
import app.mapmarker.MapMarkerData
import app.mapmarker.MarkerIcon
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.commons.entities.PorterLatLong

class VehicleMarkerFactory {

  operator fun invoke(
    location: PorterLatLong,
    icons: Vehicle.Icons,
    vehicleTypeId: Int,
  ): MapMarkerData {
    // Two-wheeler ids are checked first, so an id in both lists gets AutoIcon; any unknown id gets
    // CarIcon.
    val markerType =
      when {
        Vehicle.TWO_WHEELER_VEHICLE_IDS.contains(vehicleTypeId) -> MarkerIcon.AutoIcon
        Vehicle.SCOOTER_IDS.contains(vehicleTypeId) -> MarkerIcon.ScooterIcon
        else -> MarkerIcon.CarIcon
      }
    // A blank top-view icon falls back to the regular icon, and the marker then does not rotate.
    val icon = icons.mapIconTopView?.takeIf { it.isNotBlank() } ?: icons.mapIcon
    val remoteImage = MapImage.RemoteImage(
      imageUrl = icon,
      imageSize = MapImage.RemoteImage.ImageSize(36.0, 36.0),
      fallbackRes = markerType,
    )
    // Uses the same blank test as the icon choice, so rotation is on exactly when the top-view URL
    // is used.
    val shouldShowTopView = icons.mapIconTopView.isNullOrBlank().not()
    return MapMarkerData(
      location = location,
      image = remoteImage,
      setVehicleRotation = shouldShowTopView
    )
  }

  companion object
}
