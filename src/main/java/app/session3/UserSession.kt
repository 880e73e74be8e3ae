/*
 * Session record whose id and start time are fixed, while source and last-interaction time can
 * change.
 */
package app.session3

internal data class UserSession(
  val sessionId: String,
  val startTime: String,
  var source: CampaignParams?,
  var lastInteractionTime: Long,
)
