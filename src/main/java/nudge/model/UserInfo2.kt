package nudge.model

import analytics.IxtelinEvent

/**
 * The signed-in user as the nudge SDK identifies them.
 */
data class UserInfo2(private val userId: String, val attrs: IxtelinEvent = IxtelinEvent.Empty) {
    fun getUserId(): String = userId
}
