/*
 * Turns the nudge type held in app.nudge.NudgeState into a display NudgeState, taking fixed copy
 * from AlertStrings through the inherited str and stringProvider and variable copy from the nudge
 * payload. Enabling notifications and payment due become action cards, dues info becomes an info
 * line, and the remaining types show nothing. An unserviceable nudge keeps the payload title and
 * uses the default description only when its message is null.
 */
package app.alerts

import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import nudge2.Nudge
import nudge2.ReminderType

class NudgeStateMapper :
    StringAwareBase<CustomerAppNudgeParams, app.nudge.NudgeState, NudgeState>() {
    override fun map(params: CustomerAppNudgeParams, state: app.nudge.NudgeState): NudgeState {
        // The when is an expression, so it must cover every Nudge type; an unmapped new type fails
        // to compile.
        return when (val type = state.nudgeType) {
            Nudge.EnableNotification -> {
                NudgeState.ActionNudgeState(
                    title = str(AlertStrings.enableNotificationTitle),
                    description = str(AlertStrings.enableNotificationDescription),
                    primaryActionTxt = str(AlertStrings.enableNotificationAction),
                    nudgeIllustration = ReminderType.NOTIFICATION
                )
            }

            is Nudge.Unserviceable -> NudgeState.ActionNudgeState(
                title = type.serviceabilityMsg.title,
                description = type.serviceabilityMsg.message
                    ?: str(AlertStrings.unserviceableDescription),
                primaryActionTxt = null,
                nudgeIllustration = ReminderType.UNSERVICEABLE
            )

            is Nudge.PaymentDue -> {
                val duesInfo = type.duesInfo
                val onlinePaymentEnabled = type.isOnlinePaymentEnabled
                NudgeState.ActionNudgeState(
                    title = str(AlertStrings.payDuesTitle),
                    description = duesInfo.message,
                    primaryActionTxt = if (onlinePaymentEnabled) {
                        // With online payment on, the button shows the pay label filled with the
                        // dues amount as currency; otherwise it offers contacting support.
                        stringProvider.getString(
                            AlertStrings.payDuesTxt,
                            duesInfo.duesAmount.toCurrencyString()
                        )
                    } else {
                        str(AlertStrings.contactSupportTxt)
                    },
                    nudgeIllustration = ReminderType.PAYMENT_DUES
                )
            }

            is Nudge.PaymentDuesInfo -> {
                // Formatted once so the bold span is exactly the text that appears inside the
                // message.
                val amount = type.amount.toCurrencyString()
                NudgeState.InfoNudgeState(
                    message = stringProvider.getString(
                        AlertStrings.duesInfo,
                        amount
                    ),
                    boldSpanText = amount,
                    nudgeIllustration = ReminderType.PAYMENT_DUES
                )
            }

            is Nudge.DrareLixNudge, Nudge.NoNudge -> NudgeState.NoNudgeState
        }
    }
}
