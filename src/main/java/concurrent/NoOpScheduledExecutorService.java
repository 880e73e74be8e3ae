/*
 * Implements ScheduledExecutorService so that no task is ever run: each submitting, scheduling and
 * invoking method drops its argument and returns null. The lifecycle methods record no state, so
 * isShutdown and isTerminated stay false even after shutdown. Code that uses this executor must
 * cope with null futures and lists instead of real results.
 */
package concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

public final class NoOpScheduledExecutorService implements ScheduledExecutorService {
    /**
     * The command is discarded and is not run on this or any other thread.
     */
    @Override
    public void execute(@Nullable Runnable command) {
    }

    @Override
    @Nullable
    public ScheduledFuture<?> schedule(@Nullable Runnable command, long delay, @Nullable TimeUnit unit) {
        // No future is created, so callers cannot cancel or await the task and need a null check
        // before using the result.
        return null;
    }

    @Override
    @Nullable
    public <V extends Object> ScheduledFuture<V> schedule(@Nullable Callable<V> callable, long delay, @Nullable TimeUnit unit) {
        return null;
    }

    @Override
    @Nullable
    public ScheduledFuture<?> scheduleAtFixedRate (@Nullable Runnable command, long initialDelay, long period, @Nullable
 TimeUnit unit) {
        return null;
    }

    @Override
    @Nullable
    public ScheduledFuture<?> scheduleWithFixedDelay (@Nullable Runnable command, long initialDelay, long delay, @Nullable
 TimeUnit unit) {
        return null;
    }

    @Override
    @Nullable
    public Future<?> submit(@Nullable Runnable task) {
        return null;
    }

    @Override
    @Nullable
    public <T extends Object> Future<T> submit(@Nullable Runnable task, T result) {
        return null;
    }

    @Override
    @Nullable
    public <T extends Object> List<Future<T>> invokeAll(@Nullable Collection<? extends Callable<T>> tasks) {
        return null;
    }

    @Override
    @Nullable
    public <T extends Object> List<Future<T>> invokeAll(@Nullable Collection<? extends Callable<T>> tasks, long timeout, @Nullable
    TimeUnit unit) {
        return null;
    }

    @Override
    @Nullable
    public <T extends Object> T invokeAny(@Nullable Collection<? extends Callable<T>> tasks) {
        // Returns null rather than the result of any task, so a caller cannot tell this apart from
        // a task that itself returned null.
        return null;
    }

    @Override
    @Nullable
    public <T extends Object> T invokeAny(@Nullable Collection<? extends Callable<T>> tasks, long timeout, @Nullable
    TimeUnit unit) {
        return null;
    }

    @Override
    public void shutdown() {
        // no-op
    }

    @Override
    @Nullable
    public List<Runnable> shutdownNow() {
        // Returns null instead of a list of pending tasks, since no task is ever queued.
        return null;
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination (long timeout, @Nullable TimeUnit unit) {
        // Returns false at once, whatever the timeout, which callers read as the timeout having
        // elapsed before termination.
        return false;
    }

    @Override
    @Nullable
    public <T extends Object> Future<T> submit(@Nullable Callable<T> task) {
        return null;
    }
}
