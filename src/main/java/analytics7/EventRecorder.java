/*
 * A single method that accepts an analytics event for recording.
 */
package analytics7;

import org.jetbrains.annotations.NotNull;

import analytics.event.AnalyticsEvent;

public interface EventRecorder {
    void recordEvent(@NotNull AnalyticsEvent analyticsEvent);
}
