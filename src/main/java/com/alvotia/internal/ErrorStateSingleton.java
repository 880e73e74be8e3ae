package com.alvotia.internal;

public final class ErrorStateSingleton extends CodeBase {

    public static final ErrorStateSingleton INSTANCE = new ErrorStateSingleton();

    public ErrorStateSingleton() {
        super(5);
    }
}
