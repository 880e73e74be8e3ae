/*
 * Runs work given either as plain Runnables or as Task2 objects; only the Task2 methods return a
 * boolean.
 */
package app.executor;

import org.jetbrains.annotations.NotNull;

public interface TaskExecutor {

    void executeRunnable(@NotNull Runnable r);

    void submitRunnable(@NotNull Runnable r);

    boolean execute(@NotNull Task2 task);

    boolean submit(@NotNull Task2 task);

}
