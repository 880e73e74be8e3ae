package analytics7;

import org.jetbrains.annotations.NotNull;

import analytics.event.AnalyticsEvent;

/**
 * Interface to implement for analytics implementation
 */
public interface AnalyticsTracker {

    /**
     * Method for recording an event
     *
     * @param event       event to be recorded
     */
    void recordEvent(@NotNull AnalyticsEvent event);

    /**
     * Initializes the tracker
     */
    void init();

}
