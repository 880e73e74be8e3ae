package com.alvotia.internal;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }
}
