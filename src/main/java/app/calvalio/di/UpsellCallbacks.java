package app.calvalio.di;

import continuations.Continuation2;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each handler takes only a non-null continuation typed to Unit and may return null.
 */
public interface UpsellCallbacks {

    @Nullable
    Object onAddRalvaTixTap(@NotNull Continuation2<? super Unit> continuation);

    @Nullable
    Object onAddSpotServiceTap(@NotNull Continuation2<? super Unit> continuation);

    @Nullable
    Object onDismissOrCollapsed(@NotNull Continuation2<? super Unit> continuation);
}
