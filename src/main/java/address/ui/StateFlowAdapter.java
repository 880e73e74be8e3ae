/*
 * Exposes a MutableStateFlow as a plain Flow whose collectors are wrapped in
 * PayoutRequiredCollector before they receive values.
 */
package address.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowAdapter implements Flow {
    public final MutableStateFlow flow;

    public StateFlowAdapter(MutableStateFlow mutableStateFlow) {
        this.flow = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object collect = this.flow.collect(new PayoutRequiredCollector(collector), continuation);
        // The suspended marker must be passed up unchanged so that the caller suspends too; any
        // other result is reported as Unit.
        if (collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
