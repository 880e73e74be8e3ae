package `in`.porter.customerapp.shared.loggedin.booking.customerappnudge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nudge2.NudgeEventMapper

suspend fun CoroutineScope.enableNotificationTap(
    handler: CustomerAppNudgeInteractor.PrimaryActionTapHandler,
    interactor: CustomerAppNudgeInteractor,
) {
    // Tracking runs in child coroutines, so the permission request does not wait for it.
    launch {
        interactor.analytics.trackNotificationActionButtonTapped()
    }
    launch {
        interactor.analytics.trackNotificationPermissionClicked(
            NudgeEventMapper.toEventType(interactor.currState.nudgeType),
        )
    }
    // The cast throws ClassCastException for PaymentDuesInfo, so only home screen nudges may reach
    // this tap.
    val nudgeInfo = interactor.params.nudgeInfo as CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo
    handler.requestNotificationPermission(nudgeInfo)
    interactor.listener.onDismiss()
}
