/*
 * Static helper that passes a MarkerInterface event straight to the given EventBus's dispatch
 * method.
 */
package com.alvotia.internal;

public abstract class Dispatcher {
    public static void dispatch(final EventBus eventBus, final MarkerInterface markerInterface) {
        eventBus.dispatch(markerInterface);
    }
}
