/*
 * Wraps a delegate thread factory and adjusts each thread it returns. A non-null name format is
 * filled with the next counter value to name the thread, and a non-null daemon flag is applied. A
 * null field leaves the delegate's name or daemon setting unchanged.
 */
package app.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Thread factory that applies an optional name format and daemon flag to the threads of a delegate factory. */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final Boolean daemon;
    public final String nameFormat;
    /**
     * Must be non-null whenever nameFormat is non-null, because newThread dereferences it only in
     * that case.
     */
    public final AtomicLong counter;

    public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.counter = counter;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        Objects.requireNonNull(thread);
        Thread t = thread;
        String format = this.nameFormat;
        if (format != null) {
            Object[] objArr = new Object[1];
            AtomicLong atomicLong = this.counter;
            Objects.requireNonNull(atomicLong);
            objArr[0] = Long.valueOf(atomicLong.getAndIncrement());
            // With the format worker-%d and the counter at 0, threads are named worker-0, then
            // worker-1; Locale.ROOT keeps the digits independent of the default locale.
            t.setName(String.format(Locale.ROOT, format, objArr));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            t.setDaemon(bool.booleanValue());
        }
        return t;
    }
}
