/*
 * Creates CollectionSettings presets: an active one using DEFAULT_INTERVAL with both flags on, and
 * an all-off one with a zero interval.
 */
package com.alvotia.internal;

public abstract class RequestOptionsFactory {
    public static CollectionSettings createOptions(boolean enabled) {
        // Only the last argument follows the caller's enabled flag.
        return new CollectionSettings(CollectionSettings.DEFAULT_INTERVAL, true, true, null, enabled);
    }

    public static CollectionSettings defaultOptions() {
        return new CollectionSettings(0L, false, false, null, false);
    }
}
