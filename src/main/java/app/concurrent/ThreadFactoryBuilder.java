/*
 * Collects an optional name format and daemon flag. build then wraps the platform default thread
 * factory in a NamedThreadFactory with those settings.
 */
package app.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Builder for thread factories with an optional name format and daemon flag. */
public final class ThreadFactoryBuilder {
    public Boolean daemon = null;
    public String nameFormat = null;

    public ThreadFactory build() {
        String nameFormat = this.nameFormat;
        Boolean daemon = this.daemon;

        ThreadFactory defaultThreadFactory =  Executors.defaultThreadFactory();
        AtomicLong atomicLong = null;

        if (nameFormat != null) {
            // Each build gets its own counter starting at zero, so factories built from the same
            // builder number their threads independently.
            atomicLong = new AtomicLong(0L);
        }

        return new NamedThreadFactory(defaultThreadFactory, nameFormat, atomicLong, daemon);
    }

    public ThreadFactoryBuilder setDaemon(boolean isDaemon) {
        this.daemon = Boolean.valueOf(isDaemon);
        return this;
    }

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        // One argument is enough for the check: a format that needs more arguments or an
        // incompatible type throws an IllegalFormatException here, and a null format throws
        // NullPointerException.
        Object[] objArr = {0};
        // Formats once so that an invalid format fails here.
        String.format(Locale.ROOT, nameFormat, objArr);
        this.nameFormat = nameFormat;
        return this;
    }
}
