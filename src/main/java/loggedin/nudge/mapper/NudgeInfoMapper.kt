/*
 * Converts customer-app nudge parameters into the Nudge model, choosing the variant by the subtype
 * of the nudge info.
 */
package loggedin.nudge.mapper

import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import nudge2.Nudge
import order.feedback.OrderFeedbackAction

class NudgeInfoMapper {
    fun invoke(params: CustomerAppNudgeParams): Nudge {
        return when (val nudgeInfo = params.nudgeInfo) {
            is CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo -> {
                val homeScreenNudgeInfo = nudgeInfo
                // Only unserviceable, enable-notification and payment-due feedback actions map to
                // a nudge; any other action becomes NoNudge.
                when (val homeScreenNudge = homeScreenNudgeInfo.homeScreenNudge) {
                    is OrderFeedbackAction.Unserviceable -> Nudge.Unserviceable(homeScreenNudge.msg)
                    is OrderFeedbackAction.EnableNotification -> Nudge.EnableNotification
                    is OrderFeedbackAction.PaymentDue -> Nudge.PaymentDue(
                        homeScreenNudge.duesInfo,
                        homeScreenNudgeInfo.isOnlinePaymentEnabled,
                        homeScreenNudgeInfo.customerCareNumber
                    )
                    else -> Nudge.NoNudge
                }
            }
            is CustomerAppNudgeParams.NudgeInfo.PaymentDuesInfo -> Nudge.PaymentDuesInfo(nudgeInfo.amount)
        }
    }
}
