/*
 * Contract for a log sink: append is a suspending call taking one event, and updateConfig passes
 * new logger settings in.
 */
package app.logger3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.logger2.InitLoggerConfig;

import app.logevent.LogEvent;

public interface LogAppender {
    @Nullable
    Object append(@NotNull LogEvent event, @NotNull Continuation<? super Unit> continuation);

    void updateConfig(@NotNull InitLoggerConfig config);
}
