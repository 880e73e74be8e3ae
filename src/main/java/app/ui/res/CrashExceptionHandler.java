package app.ui.res;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Passes an exception to the CoroutineExceptionHandler of the caller's coroutine context,
 * if exception recording is enabled.
 */
public final class CrashExceptionHandler{
    @NotNull
    public static final CrashExceptionHandler instance = new CrashExceptionHandler();

    /**
     * Always returns H_2.a, whether the exception was forwarded or dropped.
     */
    @Nullable
    public Object invoke(@NotNull final Throwable exception,
                         @NotNull final Continuation<? super Unit> continuation) {
        // When recording is off, the exception is dropped before the context is read.
        if (!ExceptionRecorder.isRecordExceptionEnabled()) {
            return Unit.INSTANCE;
        }
        final CoroutineExceptionHandler parent = continuation.getContext()
                .get(CoroutineExceptionHandler.Key);
        // With no handler in the caller's context, the exception is dropped silently.
        if (parent == null) {
            return Unit.INSTANCE;
        }
        parent.handleException(continuation.getContext(), exception);
        return Unit.INSTANCE;
    }
}
