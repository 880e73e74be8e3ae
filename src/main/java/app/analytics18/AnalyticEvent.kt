package app.analytics18

/**
 * Both maps are nullable, so an event may carry neither.
 */
data class AnalyticEvent(
  val type: String,
  val attributes: Map<String, String>?,
  val metrics: Map<String, Double>?,
)
