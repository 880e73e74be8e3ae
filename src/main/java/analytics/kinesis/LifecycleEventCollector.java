package analytics.kinesis;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import pQ.H_2;

/**
 * Only ON_PAUSE emits into the owner's submitAllEventsEvents flow. Every other lifecycle event is
 * ignored.
 */
public final class LifecycleEventCollector<T> implements FlowCollector {
    public final KinesisSdkClient owner;

    @Override
    public Object emit(Object value, vQ.d_2 completion) {
        return this.emit((Lifecycle.Event)value, completion);
    }

    public final Object emit(Lifecycle.Event event, vQ.d_2<? super H_2> completion) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            MutableSharedFlow flow = this.owner.submitAllEventsEvents;
            H_2 unit = H_2.a;
            Object outcome = flow.emit(unit, completion);
            // emit on a shared flow can suspend. The marker is returned so this collector suspends
            // with it.
            if (outcome == wQ.e_2.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }

        return H_2.a;
    }

    public LifecycleEventCollector(KinesisSdkClient owner) {
        this.owner = owner;
    }
}
