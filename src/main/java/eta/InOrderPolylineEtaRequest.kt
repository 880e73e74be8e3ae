/*
 * Holds a route's origin, destination and waypoints (default empty) and a stop-over flag (default
 * true), plus crn, vehicle id, geo region id, call count and use case.
 */
package eta

import app.eta.StopOrderMode
import `in`.porter.kmputils.commons.entities.PorterLatLong

data class InOrderPolylineEtaRequest(
  val origin: PorterLatLong,
  val waypoints: List<PorterLatLong> = emptyList(),
  val destination: PorterLatLong,
  val stopOver: Boolean = true,
  val crn: String,
  val vehicleId: Int,
  val geoRegionId: Int,
  val callCount: Int,
  val useCase: StopOrderMode
)
