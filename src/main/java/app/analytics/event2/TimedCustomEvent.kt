/*
 * Builds a custom-type event with a given duration and a reason, empty by default, as its value.
 */
package app.analytics.event2

import org.json.JSONObject

internal class TimedCustomEvent(
  eventName: String, duration: Long, internalProperties: JSONObject?, reason: String = ""
) : CustomEvent(eventName, internalProperties) {

  init {
    type = "custom"
    this.duration = duration
    this.value = reason
  }
}
