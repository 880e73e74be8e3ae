/*
 * Projects each upstream state onto its dropping-parcel message flag, emitting one Boolean per
 * state. Each collect starts a fresh collection of the upstream.
 */
package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DroppingParcelMsgFlow(private val upstream: Flow<MibeRenState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    public class Collector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<MibeRenState> {
        override suspend fun emit(value: MibeRenState) {
            downstream.emit(value.showDroppingParcelMsg)
        }
    }
}
