/*
 * Turns each Unit signal from a flow into a call to KinesisClient's submitAllEvents through its
 * static accessor, passing the suspension marker up when that call suspends and returning Unit
 * otherwise.
 */
package analytics.kinesis;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class SubmitAllEventsCollector<T> implements FlowCollector {
    public final KinesisClient client;

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation completion) {
        // The cast means a value that is not Unit throws ClassCastException.
        return this.emit((Unit)value, completion);
    }

    public final Object emit(Unit value, kotlin.coroutines.Continuation<? super Unit> completion) {
        Object outcome = KinesisClient._access$submitAllEvents(this.client, completion);
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public SubmitAllEventsCollector(KinesisClient client) {
        this.client = client;
    }
}
