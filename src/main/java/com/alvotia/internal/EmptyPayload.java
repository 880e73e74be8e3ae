package com.alvotia.internal;

public final class EmptyPayload extends LazyWarmupTwo {

    public static final EmptyPayload INSTANCE = new EmptyPayload();

    public EmptyPayload() {
    }
}
