/*
 * Holds a route's origin, destination and waypoints (default empty) with a stop-over flag (default
 * true), call count and use case.
 */
package eta

import app.eta.StopOrderMode
import `in`.porter.kmputils.commons.entities.PorterLatLong

data class BeforeOrderPolylineEtaRequest(
  val origin: PorterLatLong,
  val waypoints: List<PorterLatLong> = emptyList(),
  val destination: PorterLatLong,
  val stopOver: Boolean = true,
  val callCount: Int,
  val useCase: StopOrderMode
)
