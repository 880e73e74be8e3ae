/*
 * Wraps a Callable in a task that run executes on the calling thread, and drops the task reference
 * after it has run or once the future is done. On completion after an interrupting cancellation,
 * afterDone interrupts whichever thread the task's state slot shows as running it.
 */
package app.concurrent;

import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

/** Future that runs a callable task and interrupts the running thread when it was cancelled with interruption. */
public final class TaskFuture<V> extends BaseFuture.Sync<V> implements RunnableFuture<V> {
    /**
     * Volatile so that run and afterDone, which may execute on different threads, both see the
     * cleared null.
     */
    public volatile CallableTask task;

    public TaskFuture(Callable<V> callable) {
        this.task = this.new CallableTask(callable);
    }

    @Override
    public void afterDone() {
        super.afterDone();
        if (wasInterrupted()) {
            CallableTask callableTask = this.task;
            if (callableTask != null) {
                InterruptibleTask.Signal2 parked = InterruptibleTask.parkedSignal;
                InterruptibleTask.Signal2 interrupted = InterruptibleTask.interruptedSignal;

                Runnable runnable = (Runnable) callableTask.get();
                if (runnable instanceof Thread) {
                    Thread thread = (Thread) runnable;

                    InterruptibleTask.Waiter waiter = new InterruptibleTask.Waiter(callableTask);
                    InterruptibleTask.Waiter.setThread(waiter, Thread.currentThread());

                    // The waiter is swapped in only if the same thread still holds the slot; if
                    // the task has already finished or changed state, no interrupt is sent.
                    if (callableTask.compareAndSet(thread, waiter)) {
                        try {
                            thread.interrupt();
                        } finally {
                            // Publishes the interrupted signal after the interrupt; if the runner
                            // parked in the meantime, it is unparked so it can continue.
                            if (callableTask.getAndSet(interrupted) == parked) {
                               LockSupport.unpark(thread);
                            }
                        }
                    }
                }
            }
        }
        // Clearing the task lets the callable be collected and makes pendingToString fall back to
        // the base description.
        this.task = null;
    }

    @Override
    public String pendingToString() {
        CallableTask callableTask = this.task;
        if (callableTask != null) {
            return "task=[" + callableTask + "]";
        }
        return super.pendingToString();
    }

    @Override
    public void run() {
        InterruptibleTask runnable = this.task;
        if (runnable != null) {
            runnable.run();
        }
        this.task = null;
    }

    public final class CallableTask extends InterruptibleTask<V> {
        public final Callable<V> callable;

        public CallableTask(Callable<V> callable) {
            this.callable = Preconditions.checkNotNull(callable);
        }
    }
}
