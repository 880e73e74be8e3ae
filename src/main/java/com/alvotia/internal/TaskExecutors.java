/*
 * Adapts a ThreadDispatcher to java.util.concurrent.Executor. execute wraps each non-null task in
 * a CallbackAdapter and posts it to the dispatcher, while runNow runs a task directly on the
 * calling thread.
 */
package com.alvotia.internal;

import java.util.concurrent.Executor;

import app.dispatch8.CallbackAdapter;

public abstract class TaskExecutors {
    public static Executor asExecutor(final ThreadDispatcher dispatcher) {
        return new Executor() {
            @Override
            public void execute(Runnable r) {
                TaskExecutors.execute(dispatcher, r);
            }
        };
    }

    public static final void execute(final ThreadDispatcher dispatcher, final Runnable task) {
        // A null task is ignored, and nothing is posted.
        if (task != null) {
            dispatcher.post(new CallbackAdapter(task, 2));
        }
    }

    public static final void runNow(final Runnable task) {
        task.run();
    }
}
