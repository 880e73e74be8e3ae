/*
 * Collects a flow of pairs, each holding a user id and an updated flag, and passes both parts of
 * every pair to the owning AnalyticsClientAbs's user-id update handling.
 */
package analytics.client;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserIdCollector2<T> implements FlowCollector {
    public final AnalyticsClientAbs owner;

    public UserIdCollector2(AnalyticsClientAbs analyticsClientAbs) {
        this.owner = analyticsClientAbs;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Untyped FlowCollector entry point; a value that is not a Pair throws ClassCastException.
        return emit((Pair) value, continuation);
    }

    public final Object emit(Pair<String, Boolean> pair, Continuation<? super Unit> continuation) {
        String first = pair.getFirst();
        // Unboxing throws NullPointerException if the pair's second value is null.
        boolean _userIdUpdated = pair.getSecond().booleanValue();
        AnalyticsClientAbs._access$handleUserIdUpdate(this.owner, first, _userIdUpdated);
        return Unit.INSTANCE;
    }
}
