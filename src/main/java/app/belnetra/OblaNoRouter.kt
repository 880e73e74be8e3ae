package app.belnetra

import app.landevo.FeedbackListener
import app.landevo.LandeVoParams
import app.nudge.analytics.PaymentListener
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams

/**
 * The home nudge container's router as its interactor holds it: it attaches and detaches the
 * nudge child and the cancellation-feedback child.
 */
interface OblaNoRouter {
    suspend fun attachCustomerAppNudge(params: CustomerAppNudgeParams, listener: PaymentListener)

    suspend fun detachCustomerAppNudge()

    suspend fun attachLandeVo(params: LandeVoParams, listener: FeedbackListener)

    suspend fun detachLandeVo()
}
