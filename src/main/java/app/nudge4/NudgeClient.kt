package app.nudge4

import analytics.IxtelinEvent
import nudge.model.UserInfo2

/**
 * One nudge vendor's SDK, driven by the NudgeManager.
 */
interface NudgeClient {
    fun initialise()

    fun logOutUser()

    fun recordScreenNameEvent(screenName: String)

    fun setUserAttributes(userInfo: UserInfo2)

    fun triggerEvent(eventName: String, attrs: IxtelinEvent, isAppEvent: Boolean)
}
