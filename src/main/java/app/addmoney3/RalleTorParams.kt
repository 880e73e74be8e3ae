package app.addmoney3

import addmoney.FlowType
import app.ui.res.Money

/**
 * RalleTorFactory hands these inputs unchanged to RalleTorInteractor.
 */
data class RalleTorParams(
    val option: PaymentMethod2,
    val minAmount: Money?,
    val source: FlowType
)
