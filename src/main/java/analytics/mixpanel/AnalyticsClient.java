package analytics.mixpanel;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for one analytics backend. isInitialised suspends: its Object return is either the
 * Boolean answer or the coroutine suspension marker, with the value then delivered through the
 * continuation.
 */
public interface AnalyticsClient {

    /**
     * Tracks event with name
     */
    void trackEvent(@NotNull String name);

    /**
     * Returns if analytics was initialised already or not at time of calling
     */
    @Nullable
    Object isInitialised(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Identifies the user by the given distinct id
     */
    void identify(@NotNull String distinctID);

    /**
     * Sets properties of the current user
     */
    void setUserProperties(@NotNull Map<String, ?> properties);

    /**
     * Updates super properties for the clients
     */
    void updateSuperProperties(@NotNull Map<String, ?> superProperties);

    /**
     * Resets clients session
     */
    void reset();

    /**
     * Returns if this client is enabled
     */
    boolean isEnabled();
}
