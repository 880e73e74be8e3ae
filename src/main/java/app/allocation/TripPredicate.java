/*
 * Single-method suspending check on a CancelNotStartedOrderAlertVM. By the Kotlin coroutine
 * convention, the Object it returns is either the Boolean result or the suspension marker.
 */
package app.allocation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TripPredicate {
    @Nullable
    Object invoke(@NotNull CancelNotStartedOrderAlertVM cancelNotStartedOrderAlertVM, @NotNull Continuation<? super Boolean> continuation);
}
