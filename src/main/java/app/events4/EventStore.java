package app.events4;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.events.model.AppEvent;

/**
 * Every call except getEventCount suspends. getEventCount instead emits a count as a Flow that can
 * change over time.
 */
public interface EventStore {
    @Nullable
    Object insertEvent(@NotNull AppEvent event, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getOldestEvents(long limit, long sessionTimeoutMinutes, @NotNull Continuation<? super List<AppEvent>> continuation);

    @Nullable
    Object deleteEvents(@NotNull List<Long> eventIds, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteExpiredEvents(long sessionTimeoutMinutes, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getExpiredEventsCount(long sessionTimeoutMinutes, @NotNull Continuation<? super Integer> continuation);

    @NotNull
    Flow<Integer> getEventCount();
}
