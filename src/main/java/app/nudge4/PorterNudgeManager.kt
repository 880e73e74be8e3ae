/*
 * Forwards nudge SDK calls to a NudgeClient only after initialise has run once with canInit true;
 * until then, every other call logs the current status and returns without reaching the client.
 * The initialised flag is the only state and is never set back to false, including by logOutUser.
 */
package app.nudge4

import analytics.IxtelinEvent
import app.logger2.logger
import nudge.model.UserInfo2

internal class PorterNudgeManager(private val client: NudgeClient) : NudgeManager {
  private var initialised = false
  private fun log(msg: String) {
    logger().info(message = { msg }, tag = "PorterNudgeManagerImp")
  }
  private fun logStatus(tag: String) {
    log(msg = "Nudge SDK initialised status : ${initialised} $tag")
  }

  override fun initialise(canInit: Boolean) {
    log("initialise called with canInit: $canInit")
    // Initialises at most once; the else branch logs the same message whether canInit was false or
    // the client was already started.
    if (canInit && !initialised) {
      client.initialise()
      initialised = true
      logStatus("initialise")
    } else {
      log(msg = "Nudge SDK already initialised")
    }
  }

  override fun logOutUser() {
    log(msg = "Nudge SDK initialised status : $initialised")
    if (!initialised) {
      return
    }
    log(msg = "logout called")
    client.logOutUser()
  }

  override fun recordScreenNameEvent(screenName: String) {
    logStatus("recordScreenNameEvent")
    if (!initialised) {
      return
    }
    log(msg = "record screen name: $screenName")
    client.recordScreenNameEvent(screenName)
  }

  override fun setUserAttributes(userInfo: UserInfo2) {
    logStatus("setUserAttributes")
    if (!initialised) {
      return
    }
    log("user attributes: $userInfo")
    client.setUserAttributes(userInfo)
  }

  override fun triggerEvent(
    eventName: String,
    attrs: IxtelinEvent,
    isConfidential: Boolean
  ) {
    logStatus("triggerEvent")
    if (!initialised) {
      return
    }
    // Confidential attributes are hidden only in the log line; the client still receives them.
    log("nudge trigger eventName: $eventName, attributes: ${if (isConfidential) "<hidden>" else attrs}, isConfidential: $isConfidential")
    client.triggerEvent(eventName, attrs, isConfidential)
  }

  companion object
}
