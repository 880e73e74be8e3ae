package nudge.client

import nudge.model.IxtelinEvent
import nudge.model.UserInfo2

/**
 * One nudge SDK behind the NudgeManager (IxtelinNudgeClient).
 */
interface NudgeClient {
    fun initialise()

    fun logOutUser()

    fun recordScreenNameEvent(screenName: String)

    fun setUserAttributes(userInfo: UserInfo2)

    fun triggerEvent(eventName: String, attrs: IxtelinEvent, isAppEvent: Boolean)
}
