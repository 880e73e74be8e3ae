package app.nudge4

import analytics.IxtelinEvent
import nudge.model.UserInfo2

/**
 * The app's handle on the nudge SDK: start it once, then pass it screens, user attributes and
 * events.
 */
interface NudgeManager {
    fun initialise(canInit: Boolean)

    fun logOutUser()

    fun recordScreenNameEvent(screenName: String)

    fun setUserAttributes(userInfo: UserInfo2)

    fun triggerEvent(eventName: String, event: IxtelinEvent, shouldBufferEvent: Boolean)
}
