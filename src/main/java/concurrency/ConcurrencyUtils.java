/*
 * Supplies new copy-on-write lists, whose iterators work over a snapshot so the list can change
 * during iteration, and returns the current thread's id.
 */
package concurrency;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import listeners.Listener;

public final class ConcurrencyUtils {

    @NotNull
    public static final List<Listener<?>> copyOnWriteList() {
        return new CopyOnWriteArrayList<>();
    }

    @NotNull
    public static final <T> List<T> copyOnWriteListGeneric() {
        return new CopyOnWriteArrayList<>();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
