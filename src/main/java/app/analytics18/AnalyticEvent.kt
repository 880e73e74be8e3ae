package app.analytics18

/**
 * Both maps are nullable, so an event may carry neither.
 */
data class AnalyticEvent(
  val type: String,
  val attributes: Map<String, String>?,
  val metrics: Map<String, Double>?,
) {
  /** An event with a name and its properties only, as the shared code raises them. */
  constructor(eventName: String, eventProperties: Map<String, String> = emptyMap()) : this(eventName, eventProperties, null)
}
