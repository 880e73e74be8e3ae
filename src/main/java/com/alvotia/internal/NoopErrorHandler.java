/*
 * ErrorHandler that discards every error it receives, without logging or rethrowing.
 */
package com.alvotia.internal;

public final class NoopErrorHandler implements ErrorHandler {
    @Override // ErrorHandler
    public final void onError(final Throwable t) {
    }
}
