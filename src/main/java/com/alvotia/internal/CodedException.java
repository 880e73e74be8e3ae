/*
 * Checked exception base whose getMessage returns the exact string given to the constructor and
 * cannot be overridden.
 */
package com.alvotia.internal;

public abstract class CodedException extends Exception {
    public final String message;

    public CodedException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
