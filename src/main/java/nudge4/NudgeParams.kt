/*
 * Carries a geo region id, which is allowed to be null.
 */
package nudge4

data class NudgeParams(
  val geoRegionId: Int?,
)
