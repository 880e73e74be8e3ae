/*
 * Serviceability results for spot and VeldaLia, with flags marking which checks have already run.
 */
package app.state8

internal data class VeldaLiaServiceabilityConfig(
  val isSpotServiceable: Boolean,
  val isVeldaLiaServiceable: Boolean,
  val routeId: Int?,
  val hasCheckedVeldaLiaServiceability: Boolean,
  val hasCheckedSpotServiceability: Boolean,
)
