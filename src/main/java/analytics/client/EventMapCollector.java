/*
 * Collects a flow of event maps for an AnalyticsClientAbs and reacts to each emission by emptying
 * that client's event-occurrence map. The map's contents are never read, so only the fact that a
 * new map arrived matters.
 */
package analytics.client;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventMapCollector<T> implements FlowCollector {
    public final AnalyticsClientAbs client;

    public EventMapCollector(AnalyticsClientAbs analyticsClientAbs) {
        this.client = analyticsClientAbs;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // This is the untyped FlowCollector entry point; the cast means a value that is not a Map
        // throws ClassCastException.
        return emit((Map) value, continuation);
    }

    // Each new event map resets the recorded event occurrences.
    public final Object emit(Map<String, ? extends Object> map, Continuation<? super Unit> continuation) {
        AnalyticsClientAbs.access$getEventOccurrenceMap$p(this.client).clear();
        // Returns Unit at once, so collecting never suspends here.
        return Unit.INSTANCE;
    }
}
