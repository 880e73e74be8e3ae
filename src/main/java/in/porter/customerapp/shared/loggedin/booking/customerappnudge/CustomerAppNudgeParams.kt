/*
 * Carries what a customer app nudge needs: the nudge-specific data plus an optional listener for
 * screen state events. Because the data is a sealed type, handlers pick a branch, either the
 * home-screen case with permission and payment settings or the payment-dues case.
 */
package `in`.porter.customerapp.shared.loggedin.booking.customerappnudge

import app.analytics9.ChildStateListener
import app.availability2.BooleanFlowUpdater
import app.notification.permission.ResolveNotificationPermission
import order.feedback.OrderFeedbackAction

data class CustomerAppNudgeParams(
    val nudgeInfo: NudgeInfo,
    val screenStateEventTracker: ChildStateListener?,
) {
    sealed class NudgeInfo {
        data class HomeScreenNudgeInfo(
            val isOnlinePaymentEnabled: Boolean,
            val customerCareNumber: String,
            val resolveNotificationPermission: ResolveNotificationPermission,
            val mutableNotificationPermissionStream: BooleanFlowUpdater,
            val homeScreenNudge: OrderFeedbackAction,
        ) : NudgeInfo()

        /**
         * Holds only the outstanding amount as a Double; no currency or formatting travels with
         * it.
         */
        data class PaymentDuesInfo(
            val amount: Double,
        ) : NudgeInfo()
    }
}
