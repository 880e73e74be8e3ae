/*
 * Suspending Boolean check on a ShortTripWarningVM. The result arrives through the Continuation,
 * or directly as the returned Object.
 */
package drop.warning;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceabilityCheck {

    @Nullable
    Object invoke(
            @NotNull ShortTripWarningVM vm,
            @NotNull Continuation<? super Boolean> continuation
    );
}
