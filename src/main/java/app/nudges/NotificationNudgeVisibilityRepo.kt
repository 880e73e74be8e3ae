package app.nudges

import kotlinx.coroutines.flow.Flow

/** Whether the home screen may show the notification-permission nudge. */
interface NotificationNudgeVisibilityRepo {
    val values: Flow<Boolean>

    fun updateShowNotificationNudge(show: Boolean)
}
