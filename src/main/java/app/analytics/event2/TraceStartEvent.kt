/*
 * Builds an error-type event named ApplicationNotResponding whose value holds the given start
 * trace.
 */
package app.analytics.event2

import org.json.JSONObject

internal class TraceStartEvent constructor(
  startTrace: String, internalProperties: JSONObject?
) : CustomEvent("ApplicationNotResponding", internalProperties) {

  companion object {
    const val TYPE = "error"
  }

  init {
    this.type = TYPE
    this.value = startTrace
  }
}
