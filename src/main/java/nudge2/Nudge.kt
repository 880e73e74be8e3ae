/*
 * Defines the closed set of nudge kinds: three carry data for payment or serviceability prompts,
 * and three are plain singletons with no payload.
 */
package nudge2

import account.DuesInfo
import `in`.porter.customerapp.shared.model.AppConfig

sealed class Nudge {

    data class PaymentDue(
            val duesInfo: DuesInfo,
            val isOnlinePaymentEnabled: Boolean,
            val customerCareNumber: String
    ) : Nudge()

    data class PaymentDuesInfo(val amount: Double) : Nudge()

    data class Unserviceable(
            val serviceabilityMsg: AppConfig.ErrorMessage
    ) : Nudge()

    data object DrareLixNudge : Nudge()

    data object EnableNotification : Nudge()

    data object NoNudge : Nudge()
}
