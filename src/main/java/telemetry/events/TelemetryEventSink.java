/*
 * Extends EventSink with telemetry hooks for sent events, view loading times per phase, long
 * tasks, crashes, and configuration, error and debug telemetry messages.
 */
package telemetry.events;

import monitor.CrashContext;
import monitor.EventSink;
import config.ConfigEvent;
import model.ViewTiming;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TelemetryEventSink extends EventSink {

    void eventSent(@NotNull String name, @NotNull EventData json);

    void updateViewLoadingTime(@NotNull Object screen, long loadTime, @NotNull ViewTiming.Phase phase);

    void addLongTask(long duration, @NotNull String target);

    void addCrash(@NotNull String type, @NotNull CrashContext message, @NotNull Throwable cause);

    void sendConfigurationTelemetryEvent(@NotNull ConfigEvent event);

    /**
     * This is the only hook with a nullable argument, so an error message may be sent without a
     * Throwable.
     */
    void sendErrorTelemetryEvent(@NotNull String message, @Nullable Throwable e);

    void sendDebugTelemetryEvent(@NotNull String message);
}
