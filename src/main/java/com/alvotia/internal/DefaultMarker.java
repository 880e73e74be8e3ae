/*
 * Provides one shared DefaultMarker instance, created when the class initializes.
 */
package com.alvotia.internal;

public final class DefaultMarker
extends BaseMarker {
    public static final DefaultMarker Instance = new DefaultMarker();

    public DefaultMarker() {
    }
}
