package com.alvotia.internal;

public final class NoopMarker extends LazyWarmupTwo {
    public static final NoopMarker instance = new NoopMarker();

    public NoopMarker() {
    }
}
