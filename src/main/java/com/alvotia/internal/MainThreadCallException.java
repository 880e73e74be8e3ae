/*
 * Coded exception with a fixed message that forbids calling from the main thread.
 */
package com.alvotia.internal;

public final class MainThreadCallException extends CodedException {
    public MainThreadCallException() {
        super("Reason: You must not call this method from the main thread.");
    }
}
