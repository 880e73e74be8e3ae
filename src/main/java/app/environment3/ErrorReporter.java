/*
 * Coroutine exception handler that passes each uncaught throwable, with the coroutine context it
 * came from, through ErrorMapper and hands the mapped result to the ErrorHandler sink.
 */
package app.environment3;

import app.tracing5.ErrorMapper;
import app.errorhandling.ErrorHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class ErrorReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @NotNull
    public final ErrorHandler sink;

    @Override
    public void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        this.sink.invoke(ErrorMapper.INSTANCE.invoke(th, coroutineContext));
    }

    /**
     * The key given here becomes this element's context key, so callers pass
     * CoroutineExceptionHandler.Key to have coroutines find this handler in their context.
     */
    public ErrorReporter(@NotNull CoroutineExceptionHandler.Key key, @NotNull ErrorHandler errorHandler) {
        super(key);
        this.sink = errorHandler;
    }
}
