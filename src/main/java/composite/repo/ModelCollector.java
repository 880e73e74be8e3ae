/*
 * Forwards accepted outcomes from a collected flow into the shared repo's values flow and drops
 * every other outcome kind.
 */
package composite.repo;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import repo.dependency.Outcome;

import kotlin.coroutines.Continuation;

public final class ModelCollector<T> implements FlowCollector {

    public final CompositeRepo<Object> bus;
    public ModelCollector(CompositeRepo<Object> bus) {
        this.bus=bus;
    }

    // Bridge for the raw FlowCollector interface.
    @Override
    public Object emit(Object value, Continuation $completion) {
        return emit((Outcome) value, $completion);
    }

    public final Object emit(Outcome<Object> outcome, Continuation<? super Unit> $completion) {
        if(outcome instanceof Outcome.Accept) {
            // The Boolean from tryEmit is ignored, so a rejected model is neither retried nor
            // reported.
            this.bus.valuesFlow.tryEmit(((Outcome.Accept) outcome).getModel());
        }
        // Returning Unit directly means this collector never suspends the upstream flow.
        return Unit.INSTANCE;
    }
}
