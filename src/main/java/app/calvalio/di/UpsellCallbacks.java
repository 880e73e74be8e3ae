/*
 * Declares three tap or dismiss handlers as Kotlin suspend functions. Each takes a Continuation
 * and returns Object, which holds either the result or the coroutine suspension marker.
 */
package app.calvalio.di;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpsellCallbacks {

    @Nullable
    Object onAddRalvaTixTap(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object onAddSpotServiceTap(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object onDismissOrCollapsed(@NotNull Continuation<? super Unit> continuation);
}
