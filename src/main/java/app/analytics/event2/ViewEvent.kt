/*
 * Builds a Screen event from a view's id, screen name, duration and type, recomputing time against
 * the session start. The companion helpers wrap a view type in a JSON object and map a view state
 * to an event type.
 */
package app.analytics.event2

import app.core.ServiceLocator
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewState
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewType
import org.json.JSONException
import org.json.JSONObject

internal class ViewEvent(
  id: String, screenName: String, duration: Long, type: String, internalProperties: JSONObject?
) : CustomEvent("Screen", internalProperties) {

  init {
    this.type = type
    this.id = id
    this.screenName = screenName
    // Recomputes time, keeping the base constructor's zero check for a missing session start.
    val sessionStart = ServiceLocator.instance.getSessionHandler3().getSessionStartTime()
    this.time = if (sessionStart == 0L) 0L else (System.currentTimeMillis() - sessionStart)
    this.duration = duration
  }

  companion object {
    fun generateViewTypeJson(@ViewType viewType: String): JSONObject {
      val jsonObject = JSONObject()

      // The exception is swallowed, so a failed put returns an empty object.
      try {
        jsonObject.put("type", viewType)
      } catch (ex: JSONException) {
        // ignored
      }

      return jsonObject
    }

    /**
     * Only "start" maps to "url"; every other state, including unknown ones, gives "url_exit".
     */
    fun viewStateToEventType(@ViewState viewState: String): String {
      return if (viewState == "start") {
        "url"
      } else {
        "url_exit"
      }
    }
  }
}
