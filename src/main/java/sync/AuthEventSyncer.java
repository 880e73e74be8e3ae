/*
 * Declares two suspending operations that take the same EventSyncRequest type, one for
 * authenticated events and one for unauthenticated ones, each completing with Unit.
 */
package sync;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import sync2.EventSyncRequest;

import kotlin.coroutines.Continuation;

public interface AuthEventSyncer {
    @Nullable
    Object syncAuthEvents(@NotNull EventSyncRequest eventSyncRequest, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object syncUnAuthEvents(@NotNull EventSyncRequest eventSyncRequest, @NotNull Continuation<? super Unit> continuation);
}
