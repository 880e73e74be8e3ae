package analytics.kinesis;

import kotlinx.coroutines.flow.FlowCollector;

import pQ.H_2;

/**
 * Each emitted value triggers one submitAllEvents call on the client. The emitted value itself is
 * ignored.
 */
public final class SubmitAllEventsCollector<T> implements FlowCollector {
    public final KinesisClient client;

    @Override
    public Object emit(Object value, vQ.d_2 completion) {
        return this.emit((H_2)value, completion);
    }

    public final Object emit(H_2 value, vQ.d_2<? super H_2> completion) {
        Object outcome = KinesisClient._access$submitAllEvents(this.client, completion);
        // A suspend marker is passed back so the caller suspends too. Otherwise completion is
        // reported as H_2.a.
        return outcome == wQ.e_2.getCOROUTINE_SUSPENDED() ? outcome : H_2.a;
    }

    public SubmitAllEventsCollector(KinesisClient client) {
        this.client = client;
    }
}
