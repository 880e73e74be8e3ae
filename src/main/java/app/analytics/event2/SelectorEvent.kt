/*
 * Turns a ViewSelector into an event named Selector, taking id, screen, value and duration from
 * the selector. Elements receive the selector, view and activity names in that order, appended to
 * the base constructor's empty list.
 */
package app.analytics.event2

import app.core.ServiceLocator
import org.json.JSONObject
import point.ViewSelector

internal class SelectorEvent constructor(
  type: String, selector: ViewSelector, internalProperties: JSONObject?
) : CustomEvent("Selector", internalProperties) {

  init {
    this.type = type
    id = selector.id
    screenName = selector.activityName
    value = selector.viewName
    duration = selector.duration
    elements.add(selector.selectorName)
    elements.add(selector.viewName)
    elements.add(selector.activityName)
    // Recomputed like ViewEvent; the base value stays when no session start is recorded.
    val sessionStart = ServiceLocator.instance.getSessionHandler3().getSessionStartTime()
    if (sessionStart > 0) time = (System.currentTimeMillis() - sessionStart)
  }
}
