/*
 * Declares one suspend method that takes RetryParams and a RetryListener. From Java it takes a
 * Continuation and returns Object, which may be the suspension marker rather than a result.
 */
package alert;

import app.retry.RetryListener;
import app.retry.RetryParams;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface LordeRexHandler {

    @Nullable
    Object attachLordeRexError(@NotNull RetryParams retryParams, @NotNull RetryListener retryListener, @NotNull Continuation<? super Unit> $completion);
}
