/*
 * Java form of a suspending call that takes a session id, a location config and a status.
 * Following the Kotlin coroutine convention, it returns either the TripResult or the suspended
 * marker.
 */
package app.miberen.location;

import app.driver.location.FirestoreDriverLocationConfig;
import app.driver.location.TripResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionRequestHandler {
    @Nullable
    Object invoke(
        @NotNull String sessionId,
        @NotNull FirestoreDriverLocationConfig locationConfig,
        @NotNull String status,
        @NotNull Continuation<? super TripResult> continuation
    );
}
