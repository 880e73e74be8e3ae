/*
 * Keeps the set of active flows in a state flow that values exposes: started adds a flow and ended
 * removes it. Because it is a set, a flow started twice is stored once.
 */
package app.recording2

import app.flow2.FlowType
import app.ui.res.newMutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AppFlowsTracker : RecordingListener {
  val activeFlows: MutableStateFlow<Set<FlowType>> = newMutableStateFlow(emptySet())

  override fun started(flow: FlowType) {
    activeFlows.tryEmit(activeFlows.value + flow)
  }

  override fun ended(flow: FlowType) {
    activeFlows.tryEmit(activeFlows.value - flow)
  }

  override val values: Flow<Set<FlowType>>
    get() = activeFlows
}
