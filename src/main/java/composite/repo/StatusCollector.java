/*
 * Pushes each collected connection state into the shared repo's status flow, passing every value
 * through without filtering.
 */
package composite.repo;

import app.status.ConnectionState;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class StatusCollector<T> implements FlowCollector {
    public final CompositeRepo<Object> bus;
    public StatusCollector(CompositeRepo<Object> bus) {
        this.bus=bus;
    }

    public final Object emit(ConnectionState status, Continuation<? super Unit> $completion) {
        // The tryEmit result is ignored, so a rejected status is dropped rather than awaited.
        this.bus.statusFlow.tryEmit(status);
        return Unit.INSTANCE;
    }

    // Bridge for the raw FlowCollector interface.
    @Override
    public Object emit(Object value, Continuation $completion) {
        // A value that is not a ConnectionState fails this cast with ClassCastException.
        return emit((ConnectionState) value, $completion);
    }
}
