package app.nudge4

import nudge.model.IxtelinEvent
import nudge.model.UserInfo2

/**
 * The in-app nudge service as the app drives it: started once, told the screens, the user and the
 * events, and logged out.
 */
interface NudgeManager {
    fun initialise(canInit: Boolean)

    fun logOutUser()

    fun recordScreenNameEvent(screenName: String)

    fun setUserAttributes(userInfo: UserInfo2)

    fun triggerEvent(eventName: String, event: IxtelinEvent, shouldBufferEvent: Boolean)
}
