/*
 * Handles a tap on the enable-notifications action: it fires two analytics events without waiting
 * for them, asks for notification permission, then dismisses the nudge.
 */
package `in`.porter.customerapp.shared.loggedin.booking.customerappnudge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nudge2.toEventType

internal suspend fun CoroutineScope.enableNotificationTap(
    handler: CustomerAppNudgeInteractor.PrimaryActionTapHandler,
    interactor: CustomerAppNudgeInteractor,
) {
    // The two tracking calls run in separate child coroutines, so the permission request below
    // doesn't wait for analytics.
    launch {
        interactor.analytics.trackNotificationActionButtonTapped()
    }
    launch {
        interactor.analytics.trackNotificationPermissionClicked(
            interactor.currState.nudgeType.toEventType(),
        )
    }
    // Only the home-screen variant is valid here; payment-dues data makes this cast throw.
    val nudgeInfo = interactor.params.nudgeInfo as CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo
    handler.requestNotificationPermission(nudgeInfo)
    interactor.listener.onDismiss()
}
