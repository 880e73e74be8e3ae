package analytics.client;

import analytics.event.AnalyticsEvent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsClient {
    @NotNull
    String getClientName();

    @NotNull
    StateFlow<ClientStatus> getClientStatus();

    /**
     * Suspending init that yields a Boolean; getClientStatus exposes status as a StateFlow.
     */
    @Nullable
    Object init(@NotNull Continuation<? super Boolean> continuation);

    void recordEvent(@NotNull AnalyticsEvent analyticsEvent);
}
