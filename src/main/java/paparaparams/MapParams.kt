package paparaparams

import app.flow.ParentFlowHolder
import core.FlowType
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload

/**
 * What the Mirirex payment web view opens: the payment payload and the flow it was started from.
 */
class MapParams(
    val mirirexPaymentPayload: MirirexPaymentPayload,
    val flowType: FlowType,
) : ParentFlowHolder(parentFlowName = flowType)
