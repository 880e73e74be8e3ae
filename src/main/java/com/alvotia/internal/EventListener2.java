package com.alvotia.internal;

/**
 * Callback for location events and for named flags being switched.
 */
public interface EventListener2 {
    void onEvent(LocationInfo2 locationInfo2);

    void onFlagChanged(String name, boolean enabled);
}
