/*
 * Holds the checkout brand and amount, handing the flow name to ParentFlowHolder.
 */
package checkout

import app.flow.ParentFlowHolder
import core.FlowName

class CheckoutPaymentParams(
    flowName: FlowName,
    val brandName: String,
    val amount: Double,
) : ParentFlowHolder(parentFlowName = flowName)
