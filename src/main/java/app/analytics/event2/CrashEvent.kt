/*
 * Builds an error-type event with an empty name whose value holds the crash stack trace.
 */
package app.analytics.event2

import org.json.JSONObject

internal class CrashEvent(crashStackTrace:String, screenName:String, internalProperties: JSONObject?): CustomEvent("", internalProperties){

  init {
    this.type = "error"
    this.screenName = screenName
    this.value = crashStackTrace
  }
}
