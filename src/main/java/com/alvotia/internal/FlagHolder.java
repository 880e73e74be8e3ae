/*
 * Holds one process-wide AtomicBoolean that starts out true.
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(true);
}
