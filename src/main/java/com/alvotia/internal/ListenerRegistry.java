/*
 * Process-wide holders: an atomic reference that starts at DefaultOptionsSource.INSTANCE, and a
 * thread-safe listener set that copies on each write.
 */
package com.alvotia.internal;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerRegistry {

    public static final AtomicReference listenerRef = new AtomicReference(DefaultOptionsSource.INSTANCE);
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
