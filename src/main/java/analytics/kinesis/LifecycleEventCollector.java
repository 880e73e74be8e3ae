/*
 * Watches Android lifecycle events and, on each ON_PAUSE, emits one Unit into the owner's
 * submitAllEventsEvents shared flow; every other event is ignored and Unit is returned at once.
 */
package analytics.kinesis;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

public final class LifecycleEventCollector<T> implements FlowCollector {
    public final KinesisSdkClient owner;

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation completion) {
        return this.emit((Lifecycle.Event)value, completion);
    }

    public final Object emit(Lifecycle.Event event, kotlin.coroutines.Continuation<? super Unit> completion) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            MutableSharedFlow flow = this.owner.submitAllEventsEvents;
            Unit unit = Unit.INSTANCE;
            Object outcome = flow.emit(unit, completion);
            // If the shared-flow emit suspends, the suspension marker is passed up so this caller
            // suspends too.
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }

        return Unit.INSTANCE;
    }

    public LifecycleEventCollector(KinesisSdkClient owner) {
        this.owner = owner;
    }
}
