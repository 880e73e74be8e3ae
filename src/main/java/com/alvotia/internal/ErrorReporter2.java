/*
 * Forwards each error to the EventTracker with the flag false, swallowing any throwable so
 * reporting never propagates to the caller.
 */
package com.alvotia.internal;

public final class ErrorReporter2 implements ErrorHandler {
    public final EventTracker tracker;

    public ErrorReporter2(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onError(Throwable th) {
        try {
            tracker.reportError(th, false);
        } catch (Throwable ignored) {
        }
    }
}
