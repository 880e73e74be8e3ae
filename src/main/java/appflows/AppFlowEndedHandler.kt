package appflows

import app.flow2.FlowType

/**
 * Marks that the customer entered an app flow (booking, waypoints...), for the session recording.
 */
fun interface AppFlowStartedHandler {
    operator fun invoke(flow: FlowType)
}

/**
 * Marks that the customer left an app flow.
 */
fun interface AppFlowEndedHandler {
    operator fun invoke(flow: FlowType)
}
